/*
 * Runs CLIParameters' main in its own JVM with -A, -C, -F and -DS, expecting exit code 0 and each
 * option logged with its bracketed value, in order.
 */
package com.selbelio.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.testing.JvmRun;

import org.junit.jupiter.api.Test;

class CLIParametersTest {

    @Test
    void mainLogsTheParsedOptions() throws Exception {
        final JvmRun run = JvmRun.of(CLIParameters.class, "-A", "5", "-C", "user.properties", "-F", "brief.txt", "-DS", "daten.csv");
        assertEquals(0, run.exitCode());
        assertTrue(run.err().contains("A= [5], C= [user.properties], F= [brief.txt], DS= [daten.csv]"), run.err());
    }
}
