package com.selbelio.testing;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in a new JVM with the test class path (for mains that end with System.exit)
 * and collects its exit code and output.
 */
public record JvmRun(int exitCode, String out, String err) {

    public static JvmRun of(final Class<?> mainClass, final String... args) throws Exception {
        return of(List.of(), mainClass, args);
    }

    /** With JVM options (e.g. system properties) before the class path. */
    public static JvmRun of(final List<String> options, final Class<?> mainClass, final String... args) throws Exception {
        // The same java executable as this JVM; orElseThrow if the platform does not report it.
        final List<String> cmd = new ArrayList<>(List.of(ProcessHandle.current().info().command().orElseThrow()));
        cmd.addAll(options);
        // JVM options must come before the main class name; anything after it goes to main as
        // arguments.
        cmd.addAll(List.of("-cp", System.getProperty("java.class.path"), mainClass.getName()));
        cmd.addAll(List.of(args));
        final Process process = new ProcessBuilder(cmd).start();
        // stderr is drained on another thread while stdout is read here, so a child filling either
        // pipe cannot block.
        final CompletableFuture<String> err = CompletableFuture.supplyAsync(() -> read(process.getErrorStream()));
        final String out = read(process.getInputStream());
        // Reading stdout has ended here. The 60 s wait covers a child that closed its output but
        // keeps running.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new IllegalStateException(mainClass + " did not end");
        }
        return new JvmRun(process.exitValue(), out, err.join());
    }

    private static String read(final InputStream in) {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
