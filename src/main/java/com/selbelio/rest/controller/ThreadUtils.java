/*
 * Provides SWT helpers that act on the current thread's display. They hide or restore the shell
 * titled PROCESSING while minimizing or restoring all other shells, and they wrap a callback in a
 * Runnable. That Runnable runs the callback on the UI thread from a virtual thread while it keeps
 * dispatching events.
 */
package com.selbelio.rest.controller;

import java.util.Objects;
import java.util.function.Consumer;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ThreadUtils {

    public ThreadUtils() {
    }

    public Display getDisplay() {
        // Display.getCurrent is null on a thread without a display. A new Display is returned only
        // when the current one exists but is disposed; otherwise the current one, possibly null,
        // is returned.
        return Display.getCurrent() != null && Display.getCurrent().isDisposed() ? new Display() : Display.getCurrent();

    }

    /**
     * With b true, the PROCESSING shell is minimized, disabled and hidden while every other shell
     * is restored. With b false, it is restored, activated and shown while the others are
     * minimized. Titles are trimmed and compared ignoring case.
     */
    public void minimizeProcShell(final boolean b) {
        Display display = getDisplay();
        if (display == null) return;
        Shell[] shells = display.getShells();
        for (Shell shell : shells) {
            final String shellTxt = java.util.Objects.isNull(shell.getText()) ? "" : shell.getText().trim();
            if (shellTxt.equalsIgnoreCase("PROCESSING")) {
                shell.setMinimized(b);
                if (!b) {
                    shell.forceActive();
                }
                shell.setEnabled(!b);
                shell.setVisible(!b);
            } else {
                shell.setMinimized(!b);
            }
        }
    }

    /**
     * Only the PROCESSING shell is maximized or restored; other shells are left untouched.
     */
    public void maximizeProcShell(final boolean b) {
        Display display = getDisplay();

        Shell[] shells = display.getShells();
        for (Shell shell : shells) {
            final String shellTxt = java.util.Objects.isNull(shell.getText()) ? "" : shell.getText().trim();
            if (shellTxt.equalsIgnoreCase("PROCESSING")) {
                shell.setMaximized(b);
            }
        }
    }

    /**
     * run must be called on the display's own thread. The virtual thread blocks in syncExec until
     * the loop below dispatches func through readAndDispatch, so the loop keeps pumping events
     * until done is set.
     */
    public Runnable createRunnableLogin(final Display display, final Consumer<Object> func) {

        return new Runnable() {
            boolean done = false;

            public void run() {
                Thread.ofVirtual().start(() -> {
                    if (display.isDisposed()) {
                        return;
                    }
                    display.syncExec(
                            () -> {
                                if (display.isDisposed()) return;
                                func.accept(null);
                            });
                    done = true;
                    // wake breaks the UI thread out of sleep so that the loop checks done again.
                    display.wake();
                });

                while (!done) {
                    if (!display.readAndDispatch()) {
                        display.sleep();
                    }
                }
            }
        };
    }
}
