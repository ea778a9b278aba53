// Stand-in for the Eclipse Nebula TableCombo widget (not on Maven Central), written from the
// callers in RestGui and RestController: a text field with a drop-down button and a Table shown
// in a popup shell.
package org.eclipse.nebula.widgets.tablecombo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class TableCombo extends Composite {
    private static final int VISIBLE_ROWS = 10;

    private final Text text;
    private final Button button;
    private final Shell popup;
    private final Table table;
    private final Shell parentShell;
    private final Listener shellListener = e -> setTableVisible(false);
    // row last chosen by select() or by the user
    private int selectionIndex = -1;
    // the combo as a whole has the focus (text, button or drop-down table)
    private boolean focused;

    public TableCombo(final Composite parent, final int style) {
        super(parent, style);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        setLayout(layout);

        text = new Text(this, SWT.SINGLE);
        text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        button = new Button(this, SWT.ARROW | SWT.DOWN);
        button.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, true));

        parentShell = getShell();
        popup = new Shell(parentShell, SWT.NO_TRIM | SWT.ON_TOP | SWT.TOOL | SWT.NO_FOCUS);
        popup.setLayout(new FillLayout());
        // ESC or the window manager would close (dispose) the popup; it is only hidden
        popup.addListener(SWT.Close, e -> {
            e.doit = false;
            popup.setVisible(false);
        });
        table = new Table(popup, SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.BORDER);

        text.addListener(SWT.KeyDown, this::onTextKey);
        text.addListener(SWT.KeyUp, this::forwardKey);
        text.addListener(SWT.FocusIn, e -> {
            if (!focused) {
                focused = true;
                notifyListeners(SWT.FocusIn, new Event());
            }
        });
        text.addListener(SWT.FocusOut, this::onFocusOut);
        button.addListener(SWT.FocusOut, this::onFocusOut);
        table.addListener(SWT.FocusOut, this::onFocusOut);

        button.addListener(SWT.Selection, e -> {
            setTableVisible(!popup.isVisible());
            text.setFocus();
        });
        table.addListener(SWT.MouseUp, e -> {
            TableItem item = table.getItem(new Point(e.x, e.y));
            if (e.button == 1 && item != null) {
                pick(table.indexOf(item));
            }
        });
        table.addListener(SWT.DefaultSelection, e -> {
            if (table.getSelectionIndex() >= 0) {
                pick(table.getSelectionIndex());
            }
        });
        table.addListener(SWT.KeyDown, e -> {
            if (e.keyCode == SWT.ESC) {
                setTableVisible(false);
                text.setFocus();
            }
        });

        parentShell.addListener(SWT.Move, shellListener);
        parentShell.addListener(SWT.Resize, shellListener);
        addListener(SWT.Dispose, e -> {
            if (!parentShell.isDisposed()) {
                parentShell.removeListener(SWT.Move, shellListener);
                parentShell.removeListener(SWT.Resize, shellListener);
            }
            if (!popup.isDisposed()) {
                popup.dispose();
            }
        });
    }

    /** The drop-down table; callers add and remove the TableItems themselves. */
    public Table getTable() {
        checkWidget();
        return table;
    }

    public String getText() {
        checkWidget();
        return text.getText();
    }

    public void setText(final String string) {
        checkWidget();
        text.setText(string);
    }

    /** Selects the row and shows its text; an index outside the list is ignored. */
    public void select(final int index) {
        checkWidget();
        if (index >= 0 && index < table.getItemCount()) {
            selectionIndex = index;
            table.setSelection(index);
            text.setText(table.getItem(index).getText());
        }
    }

    /** The chosen row while the text still shows it, else the first row with that text, else -1. */
    public int getSelectionIndex() {
        checkWidget();
        String current = text.getText();
        if (selectionIndex >= 0 && selectionIndex < table.getItemCount()
                && table.getItem(selectionIndex).getText().equals(current)) {
            return selectionIndex;
        }
        for (int i = 0; i < table.getItemCount(); i++) {
            if (table.getItem(i).getText().equals(current)) {
                return i;
            }
        }
        return -1;
    }

    public int getItemCount() {
        checkWidget();
        return table.getItemCount();
    }

    public String getItem(final int index) {
        checkWidget();
        return table.getItem(index).getText();
    }

    public String[] getItems() {
        checkWidget();
        TableItem[] items = table.getItems();
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = items[i].getText();
        }
        return texts;
    }

    /** Opens the drop-down below the text field (only when the combo is showing and has rows) or closes it. */
    public void setTableVisible(final boolean visible) {
        checkWidget();
        if (!visible || !isVisible() || table.getItemCount() == 0) {
            popup.setVisible(false);
            return;
        }
        Rectangle bounds = getDisplay().map(getParent(), null, getBounds());
        int rows = Math.min(table.getItemCount(), VISIBLE_ROWS);
        int height = table.computeTrim(0, 0, 0, rows * table.getItemHeight()).height;
        popup.setBounds(bounds.x, bounds.y + bounds.height, bounds.width, height);
        int index = getSelectionIndex();
        if (index >= 0) {
            table.setSelection(index);
        }
        popup.setVisible(true);
    }

    /** Fires when the user picks a row; event data is the row's data. */
    public void addSelectionListener(final SelectionListener listener) {
        // Only widgetSelected is ever called, and the listener is wrapped in a lambda that cannot
        // be taken off again. The Nebula widget, like other SWT widgets, registers a TypedListener
        // for both Selection and DefaultSelection, so it also delivers widgetDefaultSelected.
        checkWidget();
        addListener(SWT.Selection, e -> listener.widgetSelected(new SelectionEvent(e)));
    }

    @Override
    public void setToolTipText(final String string) {
        super.setToolTipText(string);
        text.setToolTipText(string);
        button.setToolTipText(string);
    }

    @Override
    public boolean forceFocus() {
        checkWidget();
        return text.forceFocus();
    }

    @Override
    public boolean setFocus() {
        checkWidget();
        return text.setFocus();
    }

    private void pick(final int index) {
        TableItem item = table.getItem(index);
        selectionIndex = index;
        text.setText(item.getText());
        text.setFocus();
        setTableVisible(false);
        Event event = new Event();
        event.item = item;
        event.data = item.getData();
        notifyListeners(SWT.Selection, event);
    }

    private void onTextKey(final Event e) {
        switch (e.keyCode) {
            case SWT.ARROW_DOWN, SWT.ARROW_UP -> {
                e.doit = false;
                if (!popup.isVisible()) {
                    setTableVisible(true);
                } else if (table.getItemCount() > 0) {
                    int step = e.keyCode == SWT.ARROW_DOWN ? 1 : -1;
                    int row = Math.max(0, Math.min(table.getItemCount() - 1, table.getSelectionIndex() + step));
                    table.setSelection(row);
                }
            }
            case SWT.CR, SWT.KEYPAD_CR -> {
                if (popup.isVisible() && table.getSelectionIndex() >= 0) {
                    pick(table.getSelectionIndex());
                }
            }
            case SWT.ESC -> setTableVisible(false);
            default -> {
            }
        }
        if (!isDisposed()) {
            forwardKey(e);
        }
    }

    // key events of the text field go to the key listeners of the combo
    private void forwardKey(final Event e) {
        Event event = new Event();
        event.character = e.character;
        event.keyCode = e.keyCode;
        event.keyLocation = e.keyLocation;
        event.stateMask = e.stateMask;
        event.doit = e.doit;
        notifyListeners(e.type, event);
        e.doit = event.doit;
    }

    // Focus moving between the text, the button and the drop-down is no focus change of the combo.
    private void onFocusOut(final Event e) {
        if (e.widget == text && !pointerOnCombo()) {
            fireFocusOut();
            return;
        }
        getDisplay().asyncExec(() -> {
            if (!isDisposed()) {
                Control focus = getDisplay().getFocusControl();
                if (focus != text && focus != button && focus != table) {
                    fireFocusOut();
                }
            }
        });
    }

    private boolean pointerOnCombo() {
        Point cursor = getDisplay().getCursorLocation();
        if (popup.isVisible() && popup.getBounds().contains(cursor)) {
            return true;
        }
        return getDisplay().map(this, null, button.getBounds()).contains(cursor);
    }

    private void fireFocusOut() {
        if (!focused) {
            return;
        }
        focused = false;
        popup.setVisible(false);
        notifyListeners(SWT.FocusOut, new Event());
    }
}
