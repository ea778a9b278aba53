package com.selbelio.rest.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PackageInfo {

	/** slf4j */
	private static final Logger LOG = LoggerFactory.getLogger(PackageInfo.class);

	/** name of this class */
	private static final String DESC_NAME = "PackageInfo";

	private static Properties props;

	private PackageInfo() {
		// Avoid new
	}

	/**
	 * Get the value of the property properties.
	 * "version" is set as short key for "implementation-version" attribute.
	 * @param p	properties with a atribute value.
	 * @param att	attribute id
	 * @return	value the value associated with the key.
	 */
    private static String getValueof(Properties p, final String att) {
        // A null attribute gives "" and so returns "" rather than "-".
        String val = "";
        if (att != null) {
            String k = att.trim();
            // "v" and "version" are aliases for implementation-version; other keys are looked up
            // unchanged.
            if (k.equalsIgnoreCase("v") || k.equalsIgnoreCase("version")) {
                val = p.getProperty("implementation-version");
            } else {
               val = p.getProperty(att);
            }
        }
        // Missing keys give "-".
        return Optional.ofNullable(val).orElse("-");
    }

    /**
     * Get input stream.
     * @return InputStream.
     */
    private static InputStream getInStream() {
        // Loaded from the classpath root; null when the file is missing.
        return PackageInfo.class.getResourceAsStream("/rwu_version.properties");
    }

    /**
     * Get jar properties.
     * @return Properties
     * @throws IOException
     */
    private static Properties getProps() throws IOException {
        // Loaded once and cached; not synchronized, so concurrent first calls may each load it.
        if (props == null) {
            props = new Properties();
            // A missing resource makes load() throw NullPointerException, which the callers do not
            // catch.
            props.load(getInStream());
        }
        return props;
    }

    /**
     * Read the attributes from the property file.
     * @param att attribute; e.g. version or v
     * @return Optional<String> containing one or more line of info.
     */
    public static Optional<String> readInfo(String att) {
        var infoText = "";
        try {
            // Output is CRLF plus "Version " plus the value, e.g. "\r\nVersion -" when the key is
            // absent.
            infoText = infoText.concat("\r\n")
                    .concat("Version ")
                    .concat(getValueof(PackageInfo.getProps(), att));
            return Optional.of(infoText);
        } catch (IOException e) {
            LOG.debug("{} e: {}", DESC_NAME, e.toString());
            return Optional.empty();
        }
    }

    /**
     * Reads the package info from the jar property.
     * @return Optional<String> containing one or more line of info.
     */
    public static Optional<String> readVersionInformations() {
        final String DESC_METHOD = DESC_NAME + ": readVersionInformations: ";

        try {
            Properties p = PackageInfo.getProps();
            // Missing keys appear as "-", so the text always has all lines.
            String implementationText = getValueof(p, "implementation-title").concat("\r\n")
                    .concat("Version ").concat(getValueof(p, "implementation-version")).concat("\r\n")
                    .concat("\r\n").concat("Build JDK Spec.: ").concat(getValueof(p, "build-JDK-spec")).concat("\r\n")
                    .concat("Built-On ").concat(getValueof(p, "built-on")).concat("\r\n").concat("\r\n")
                    .concat("Copyright \u00a9 ").concat(getValueof(p, "implementation-vendor"));

            return Optional.of(implementationText);
        } catch (IOException e) {
            LOG.debug("{} e: {}", DESC_METHOD, e.getMessage());
            return Optional.empty();
        }
    }
}
