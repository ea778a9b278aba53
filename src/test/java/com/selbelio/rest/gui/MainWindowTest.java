/*
 * Runs the whole add-in against a DocumentServer started by StandIn and drives its main window
 * through buttons, the menu bar and the context menu. start logs in afresh and runs the
 * application while the robot handlers act on the main window when it opens. Afterwards
 * MainStarter must report no matter ID. Menu items are found by the localized texts of their
 * resource keys, with mnemonic ampersands stripped.
 */
package com.selbelio.rest.gui;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.StandIn;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Decorations;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

class MainWindowTest {

    private static DocumentServer server;
    @TempDir
    private Path dir;

    @BeforeAll
    static void startServer() throws Exception {
        server = StandIn.start();
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    @Test
    void cancelAndFileExitCloseTheWindowWithoutSaving() throws Exception {
        final int before = server.getVitaStore().getVitas().size();
        // The cancel button is fired with a MouseDown event, not Selection; each way of closing
        // runs as its own start.
        start(new GuiRobot().on(StandIn.mainWindow(), main -> button(main, TEXTS.getString("page1.cancelBtn")).notifyListeners(SWT.MouseDown, new Event())));
        start(new GuiRobot().on(StandIn.mainWindow(), main -> select(menuItems(main.getMenuBar()), "menu.file", "menu.file.exit")));
        // Neither way of closing may add a Vita to the server's store.
        assertEquals(before, server.getVitaStore().getVitas().size());
    }

    @Test
    void helpAboutShowsTheVersionData() throws Exception {
        final List<String> about = new ArrayList<>();
        start(new GuiRobot().on(StandIn.mainWindow(), main -> {
            select(menuItems(main.getMenuBar()), "menu.help", "menu.help.about");
            // The window is disposed once the menu selection returns; the about dialog is handled
            // by the second handler, which matches it by its title.
            main.dispose();
        }).on(GuiRobot.titled(TEXTS.getString("menu.help.about") + "Example Add-in"), dialog -> {
            about.add(GuiRobot.texts(dialog));
            dialog.close();
        }));
        // (?s) lets .* span line breaks in the dialog's collected texts, so any line may carry
        // "Version" followed by a digit.
        assertTrue(about.getFirst().matches("(?s).*Version \\d.*"), about.toString());
    }

    @Test
    void rightClickHidesAndShowsTheMenuBar() throws Exception {
        final List<Boolean> bar = new ArrayList<>();
        start(new GuiRobot().on(StandIn.mainWindow(), main -> {
            rightClickItem(main, "menu.hide");
            // After menu.hide the bar must be gone or disposed; after menu.show a bar with its two
            // top entries must be back.
            bar.add(main.getMenuBar() != null && !main.getMenuBar().isDisposed());
            rightClickItem(main, "menu.show");
            bar.add(main.getMenuBar() != null && main.getMenuBar().getItemCount() == 2);
            main.dispose();
        }));
        assertEquals(List.of(false, true), bar);
    }

    private void start(final GuiRobot robot) throws Exception {
        StandIn.forgetLogins();
        StandIn.run(robot, "5", StandIn.config(dir, server).toString());
        assertNull(MainStarter.getSID());
    }

    /** Opens the context menu on the window's first composite and picks the item with the text. */
    private static void rightClickItem(final Shell main, final String key) {
        ((org.eclipse.swt.widgets.Composite) main.getChildren()[0]).notifyListeners(SWT.MenuDetect, new Event());
        try {
            // The pop-up is looked up through the private menus field of SWT's Decorations,
            // keeping the last live pop-up menu, which is taken to be the one MenuDetect just
            // created.
            final Field menus = Decorations.class.getDeclaredField("menus");
            menus.setAccessible(true);
            final Menu popup = Stream.of((Menu[]) menus.get(main)).filter(m -> m != null && !m.isDisposed() && (m.getStyle() & SWT.POP_UP) != 0)
                    .reduce((a, b) -> b).orElseThrow();
            // Hiding the pop-up closes it before its item is fired directly.
            popup.setVisible(false);
            select(popup.getItems(), key);
        } catch (final ReflectiveOperationException e) {
            // A missing field or failed access turns into a test failure.
            throw new AssertionError(e);
        }
    }

    private static MenuItem[] menuItems(final Menu menu) {
        return menu.getItems();
    }

    /** Follows the items with the texts of the keys through the cascades and selects the last one. */
    private static void select(final MenuItem[] items, final String... keys) {
        MenuItem[] level = items;
        for (int i = 0; i < keys.length; i++) {
            final String text = TEXTS.getString(keys[i]);
            // Menu texts carry & for mnemonics, which is removed before comparing; a key with no
            // matching item fails through orElseThrow.
            final MenuItem item = Stream.of(level).filter(m -> m.getText().replace("&", "").equals(text)).findFirst().orElseThrow();
            if (i == keys.length - 1) {
                item.notifyListeners(SWT.Selection, new Event());
            } else {
                // Each key before the last names a cascade item whose submenu becomes the next
                // level to search.
                level = item.getMenu().getItems();
            }
        }
    }
}
