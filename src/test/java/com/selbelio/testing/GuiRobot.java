package com.selbelio.testing;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Drives the add-in's windows while the code under test blocks in its own event loops: a timer on
 * the UI thread looks at the open shells every 100 ms and runs the step registered for each new
 * matching shell once. Native message boxes (opened on MessageBoxUtill's "INFO" shell) are
 * confirmed with Return and counted. After the time limit every shell is closed.
 */
public final class GuiRobot implements AutoCloseable {

    /**
     * Display.getDefault creates the display on the calling thread if none exists, so the robot
     * belongs on the UI thread.
     */
    private final Display display = Display.getDefault();
    private final List<Map.Entry<Predicate<Shell>, Consumer<Shell>>> steps = new ArrayList<>();
    /**
     * Keys are compared by identity. The value is the time the shell was last handled, which the
     * 3000 ms Return repeat uses.
     */
    private final Map<Shell, Long> handled = new IdentityHashMap<>();
    /**
     * The deadline is an absolute wall-clock time fixed at construction; tick and pumpUntil share
     * it.
     */
    private final long deadline;
    private boolean running = true;
    private final List<String> boxes = new ArrayList<>();
    private boolean timedOut;
    private Throwable failure;

    public GuiRobot() {
        this(60_000);
    }

    public GuiRobot(final long limitMs) {
        deadline = System.currentTimeMillis() + limitMs;
        display.timerExec(100, this::tick);
    }

    /** Runs the step once for every new visible shell that matches. */
    public GuiRobot on(final Predicate<Shell> which, final Consumer<Shell> step) {
        // Steps are tried in the order they were added, and only the first match runs for a shell.
        steps.add(Map.entry(which, step));
        return this;
    }

    /** Shells of a JFace window of the given class (JFace puts the window into the shell's data). */
    public static Predicate<Shell> window(final Class<?> windowClass) {
        return s -> windowClass.isInstance(s.getData());
    }

    public static Predicate<Shell> titled(final String title) {
        return s -> title.equals(s.getText());
    }

    public int boxes() {
        return boxes.size();
    }

    /** Title and message ("title: message") of each confirmed message box. */
    public List<String> boxTexts() {
        return boxes;
    }

    public boolean timedOut() {
        return timedOut;
    }

    private void tick() {
        if (!running || display.isDisposed()) {
            return;
        }
        // Rescheduled before any work, so ticking goes on until close() clears running. Past the
        // deadline it keeps closing shells that open later.
        display.timerExec(100, this::tick);
        final long now = System.currentTimeMillis();
        for (final Shell shell : display.getShells()) {
            if (shell.isDisposed()) {
                continue;
            }
            // The deadline is checked only while a live shell exists; with no shells nothing is
            // marked as timed out.
            if (now > deadline) {
                timedOut = true;
                closeAll();
                return;
            }
            // The native box is not a Shell and cannot be matched. Only its INFO parent shell is
            // seen, and Return reaches the box as an OS key event.
            if ("INFO".equals(shell.getText())) {
                final Long posted = handled.get(shell);
                // Return is posted when the INFO shell is first seen, and again if it is still
                // there more than 3000 ms later. The box is recorded only on first sight, so
                // boxes() counts INFO shells, not key posts.
                if (posted == null || now - posted > 3000) {
                    handled.put(shell, now);
                    if (posted == null) {
                        boxes.add(openBox());
                    }
                    key(SWT.CR, '\r');
                }
            } else if (shell.isVisible() && !handled.containsKey(shell)) {
                for (final Map.Entry<Predicate<Shell>, Consumer<Shell>> step : steps) {
                    if (step.getKey().test(shell)) {
                        handled.put(shell, now);
                        // from the next turn of the window's own event loop, not from inside Shell.open
                        display.asyncExec(() -> {
                            // The shell may have closed between the tick and this run.
                            if (!shell.isDisposed()) {
                                try {
                                    step.getValue().accept(shell);
                                } catch (final RuntimeException | Error e) {
                                    // the program's own event loop may swallow it; close() reports it
                                    failure = e;
                                    throw e;
                                }
                            }
                        });
                        break;
                    }
                }
            }
        }
    }

    // the native box open on the display (SWT keeps it in Display.modalDialog while it is open)
    private String openBox() {
        try {
            final Field field = Display.class.getDeclaredField("modalDialog");
            field.setAccessible(true);
            // The result is an empty text when the field holds no MessageBox, but the box is still
            // counted. A missing field fails the tick with IllegalStateException.
            return field.get(display) instanceof MessageBox box ? box.getText() + ": " + box.getMessage() : "";
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void closeAll() {
        // Escape dismisses an open native box, which is not among the shells. INFO shells are left
        // for the code that opened them.
        key(SWT.ESC, SWT.ESC);
        for (final Shell shell : display.getShells()) {
            if (!shell.isDisposed() && !"INFO".equals(shell.getText())) {
                shell.dispose();
            }
        }
    }

    /**
     * Display.post injects OS-level events, which reach native dialogs that SWT listeners cannot.
     * Down and up together make one full key press.
     */
    private void key(final int keyCode, final char character) {
        for (final int type : new int[] {SWT.KeyDown, SWT.KeyUp}) {
            final Event event = new Event();
            event.type = type;
            event.keyCode = keyCode;
            event.character = character;
            display.post(event);
        }
    }

    /** All widgets of the type under root, depth first. */
    public static <T extends Control> List<T> find(final Control root, final Class<T> type) {
        final List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Composite composite) {
            for (final Control child : composite.getChildren()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /** Every text the user sees under root: labels, text fields, buttons, tree and table rows. */
    public static String texts(final Control root) {
        final StringBuilder sb = new StringBuilder();
        // Table rows give only their first column. CLabel is not a Label, so it needs its own
        // branch.
        for (final Control c : find(root, Control.class)) {
            if (c instanceof Label l) {
                sb.append(l.getText()).append('\n');
            } else if (c instanceof CLabel l) {
                sb.append(l.getText()).append('\n');
            } else if (c instanceof Text t) {
                sb.append(t.getText()).append('\n');
            } else if (c instanceof Tree t) {
                treeTexts(t.getItems(), sb);
            } else if (c instanceof Table t) {
                for (final TableItem item : t.getItems()) {
                    sb.append(item.getText()).append('\n');
                }
            }
        }
        return sb.toString();
    }

    private static void treeTexts(final TreeItem[] items, final StringBuilder sb) {
        for (final TreeItem item : items) {
            sb.append(item.getText()).append('\n');
            treeTexts(item.getItems(), sb);
        }
    }

    public static Button button(final Control root, final String text) {
        return find(root, Button.class).stream().filter(b -> text.equals(b.getText())).findFirst()
                .orElseThrow(() -> new AssertionError("no button " + text));
    }

    /** The control whose tool tip is the text (the image buttons). */
    public static <T extends Control> T byToolTip(final Control root, final Class<T> type, final String toolTip) {
        return find(root, type).stream().filter(c -> toolTip.equals(c.getToolTipText())).findFirst()
                .orElseThrow(() -> new AssertionError("nothing with tool tip " + toolTip));
    }

    /** Picks a row of the matter list as the user does in its drop-down. */
    public static void pick(final TableCombo combo, final int row) {
        combo.select(row);
        final Event event = new Event();
        // A programmatic select sends no Selection event, so listeners are notified by hand with
        // the item and data a user's choice would carry.
        event.item = combo.getTable().getItem(row);
        event.data = event.item.getData();
        combo.notifyListeners(SWT.Selection, event);
    }

    /** The text field that follows the label with the text among the label's siblings. */
    public static Text textBeside(final Control root, final String label) {
        final Label found = find(root, Label.class).stream().filter(l -> label.equals(l.getText())).findFirst().orElseThrow();
        final List<Control> siblings = List.of(found.getParent().getChildren());
        // The text field must be the very next sibling. Otherwise a ClassCastException or
        // IndexOutOfBoundsException follows; with no such label, NoSuchElementException.
        return (Text) siblings.get(siblings.indexOf(found) + 1);
    }

    /** Clicks a button as the user would: a check box toggles, then the selection listeners run. */
    public static void click(final Button button) {
        // setSelection fires no event, so the toggle comes first and the listeners then see the
        // new state.
        if ((button.getStyle() & (SWT.CHECK | SWT.RADIO | SWT.TOGGLE)) != 0) {
            button.setSelection(!button.getSelection());
        }
        button.notifyListeners(SWT.Selection, new Event());
    }

    /** Runs the event loop until the condition holds or the time limit has passed. */
    public void pumpUntil(final BooleanSupplier condition) {
        // Ends at the deadline without failing; the tick sets timedOut.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    @Override
    public void close() {
        // The timer stops at its next tick, and no shell is closed here. A step's failure surfaces
        // only here, after the code under test has returned.
        running = false;
        if (failure != null) {
            throw new AssertionError("a step failed", failure);
        }
    }
}
