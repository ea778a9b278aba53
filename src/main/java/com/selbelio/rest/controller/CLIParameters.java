/*
 * Parses program arguments with Apache Commons CLI into a CommandLine. getCLIParameter defines
 * help, version and version-all flags plus four options that take a value, drops null entries,
 * parses, and logs each value that is present. The help and version flags print their output and
 * terminate the JVM. A parse error logs the message and prints help, which also exits. main runs
 * the parser and logs the four option values.
 */
package com.selbelio.rest.controller;

import com.selbelio.rest.utils.PackageInfo;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CLIParameters {

    protected static final Logger LOG = LoggerFactory.getLogger(CLIParameters.class);

    private static final String DESC_NAME = CLIParameters.class.getSimpleName();

    public static final String OPT_NAME_APP_IDENTIFIER = "A";
    public static final String OPT_NAME_CONFIG_FILE = "C";
    public static final String OPT_NAME_FORMATION_FILE = "F";

    final String[] parameters;


    public CLIParameters(final String[] params) {
        this.parameters = params;
    }


    public static CommandLine getCLIParameter(final String[] params) {

        final String DESC_METHOD = DESC_NAME + ": getCLIParameter: ";

        // Null elements are removed before parsing. A null params array itself throws from
        // Arrays.stream, which sits outside the try block.
        String[] args = Arrays.stream(params).filter(Objects::nonNull).toArray(String[]::new);

        Option optHelp = Option.builder().option("h").longOpt("help").desc("The Help output").build();
        Option optVersion = Option.builder().option("v").longOpt("version").desc("The Version output").build();
        Option optAllVersion = Option.builder().option("va").longOpt("version-all").desc("The Version all informations output").build();
        Option optionA = Option.builder(OPT_NAME_APP_IDENTIFIER).longOpt("App-Id").argName("opt1").hasArg().desc("The App Identification [0-5]").build();
        Option optionC = Option.builder(OPT_NAME_CONFIG_FILE).longOpt("config").argName("opt2").hasArg().desc("The Configuration File").build();
        // "DS" is a short option with two characters, so it is written as -DS.
        Option optionD = Option.builder("DS").longOpt("datasource").argName("opt3").hasArg().desc("The DataSource File").build();
        // Each value option takes one argument, and the logging below reads only the first value
        // through getOptionValue.
        Option optionF = Option.builder(OPT_NAME_FORMATION_FILE).longOpt("files").argName("opt4").hasArg().desc("The Document Files like [file1 file2 ...]").build();

        Options options = new Options();
        options.addOption(optHelp);
        options.addOption(optVersion);
        options.addOption(optAllVersion);
        options.addOption(optionA);
        options.addOption(optionC);
        options.addOption(optionD);
        options.addOption(optionF);


        CommandLineParser parser = new DefaultParser();
        CommandLine cmdLine = null;

        try {
            cmdLine = parser.parse(options, args);

            final String textFormat = "Option {} is present.  The value is \t {}";

            // Help is checked first; because createHelp exits, any version flags given along with
            // -h are never handled.
            if (cmdLine.hasOption(optHelp)) {
                createHelp(options);
            }
            if (cmdLine.hasOption(optVersion)) {
                createVersion();
            }
            if (cmdLine.hasOption(optAllVersion)) {
                createAllVersion();
            }
            if (cmdLine.hasOption(optionA)) {
                LOG.debug(textFormat, "A", Optional.ofNullable(cmdLine.getOptionValue(optionA)));
            }
            if (cmdLine.hasOption(optionC)) {
                LOG.debug(textFormat, "C", Optional.ofNullable(cmdLine.getOptionValue(optionC)));
            }
            if (cmdLine.hasOption(optionD)) {
                LOG.debug(textFormat, "DS", Optional.ofNullable(cmdLine.getOptionValue(optionD)));
            }
            if (cmdLine.hasOption(optionF)) {
                LOG.debug(textFormat, "F", Optional.ofNullable(cmdLine.getOptionValue(optionF)));
            }

            // Arguments that are not options are only logged at debug level.
            String[] remainder = cmdLine.getArgs();
            Arrays.stream(remainder).forEach(LOG::debug);
        } catch (Exception e) {
            LOG.error("{}e: {}", DESC_METHOD, e.getMessage());
            createHelp(options);
        }

        return cmdLine;
    }

    /**
     * Logs the version only when PackageInfo finds it, then exits with status 1 in either case.
     */
    private static void createVersion() {
        Optional<String> pi = PackageInfo.readInfo("version");
        pi.ifPresent(s -> LOG.info("* {} ", s));
        System.exit(1);
    }

    private static void createAllVersion() {
        Optional<String> pai = PackageInfo.readVersionInformations();
        pai.ifPresent(sVal -> LOG.info("*\r\n {}", sVal));
        System.exit(1);
    }

    /**
     * The final true makes the formatter print a generated usage line, and the method then exits
     * with status 0.
     */
    private static void createHelp(final Options options) {

        final String header = "   Options and arguments may be in any order\n\n";

        final String footer = "---------- Help ---------------------------------------------";

        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp("\r\nSelbelioAddin.exe ", header, options, footer, true);
        System.exit(0);
    }

    public static void main(final String[] args) {
        // getCLIParameter either returns a parsed command line or ends the process.
        final CommandLine cli = getCLIParameter(args);
        LOG.info("CLI Parameters: A= [{}], C= [{}], F= [{}], DS= [{}]"
                , cli.getOptionValue("A")
                , cli.getOptionValue("C")
                , cli.getOptionValue("F")
                , cli.getOptionValue("DS")
        );
    }
}
