/*
 * Checks the matter combo on the add-in's main window: which matters it lists, how typed numbers
 * are resolved, how the search and folder dialogs feed it, and which matter a save goes to.
 * withMainWindow logs in, opens the window for a letter file, runs one step and disposes the
 * window. save runs a step, saves and then reads the last Vita from the server's store. Expected
 * lists come from the server's data through displayed, and results gathers the messages shown
 * after a save.
 */
package com.selbelio.rest.gui;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.byToolTip;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.GuiRobot.find;
import static com.selbelio.testing.GuiRobot.pick;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.StandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

class MatterChoiceTest {

    private DocumentServer server;
    @TempDir
    private Path dir;
    /**
     * StandIn.save fills this list with the messages shown after saving; each test instance starts
     * with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    /** A fresh server for each test: a save puts its matter first in the user's history. */
    @BeforeEach
    void startServer() throws Exception {
        server = StandIn.start();
        StandIn.forgetLogins();
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    @Test
    void matterListStartsWithTheUsersLastThreeMatters() throws Exception {
        final List<String> history = displayed(server.getData().user("mmuster").getHistorie());
        // Only the first three history entries appear, in history order.
        withMainWindow(new GuiRobot(), shell -> assertEquals(history.subList(0, 3), items(shell)));
    }

    @Test
    void historyButtonListsTheWholeHistory() throws Exception {
        final List<String> history = displayed(server.getData().user("mmuster").getHistorie());
        withMainWindow(new GuiRobot(), shell -> {
            click(byToolTip(shell, Button.class, TEXTS.getString("page1.verlaufBtn.toolTip")));
            // The history button swaps the list for the full history.
            assertEquals(history, items(shell));
        });
    }

    @Test
    void favouritesButtonListsFavouritesWithArchivedMattersMarkedAndNotSavable() throws Exception {
        final List<String> favourites = displayed(server.getData().user("mmuster").getFavoriten());
        withMainWindow(new GuiRobot(), shell -> {
            click(byToolTip(shell, Button.class, TEXTS.getString("page1.favoriteBtn.toolTip")));
            final TableCombo combo = find(shell, TableCombo.class).getFirst();
            final Button save = button(shell, TEXTS.getString("page1.saveBtn"));
            assertEquals(favourites.get(0), combo.getItem(0));
            // The second favourite is archived, so it gets the (ABGELEGT!) suffix and red text.
            assertEquals(favourites.get(1) + " (ABGELEGT!)", combo.getItem(1));
            assertEquals(shell.getDisplay().getSystemColor(SWT.COLOR_RED), combo.getTable().getItem(1).getForeground());

            pick(combo, 1);
            // Choosing the archived matter disables saving; choosing an active one enables it
            // again.
            assertFalse(save.isEnabled());
            pick(combo, 0);
            assertTrue(save.isEnabled());
        });
    }

    @Test
    void typedMatterNumberIsLookedUpWhenTheListLosesFocus() throws Exception {
        withMainWindow(new GuiRobot(), shell -> {
            final TableCombo combo = find(shell, TableCombo.class).getFirst();
            combo.setText("45-23 (1)");
            // The lookup happens on FocusOut, which is sent here by hand.
            combo.notifyListeners(SWT.FocusOut, new Event());
            // The typed number is replaced by the full designation, and the controller's matter
            // becomes site 1, number 2023000045.
            assertEquals("45-23 (1) Schmidt GmbH ./. Bauer", combo.getText());
            assertEquals(new SID(1, 2023000045L), MainStarter.getController().getAkteID());
        });
    }

    @Test
    void unknownTypedNumberFallsBackToTheFirstRowAndTheVitaIsSavedThere() throws Exception {
        final List<String> shown = new ArrayList<>();
        final VitaWrapper vita = save(new GuiRobot(), main -> {
            final TableCombo combo = find(main, TableCombo.class).getFirst();
            pick(combo, 1);
            combo.setText("999-24 (1)");
            combo.notifyListeners(SWT.FocusOut, new Event());
            // An unknown number falls back to row 0, even though row 1 was picked before.
            assertEquals(combo.getItem(0), combo.getText());
            shown.add(combo.getText());
        });
        // The Vita is saved to the matter of the shown row, and the first result message names it
        // as saved.
        assertEquals(SID.userInputStringToSID(shown.getFirst()), vita.getAktenID());
        assertTrue(results.getFirst().contains(String.format(TEXTS.getString("msgDialog.document.saved"), vita.getAkteBezeichnung())), results.toString());
    }

    @Test
    void typedMatterThatIsNoRowOfTheListStaysForTheFolderDialogAndTheSave() throws Exception {
        final List<String> folders = new ArrayList<>();
        final List<String> shown = new ArrayList<>();
        final GuiRobot robot = new GuiRobot().on(GuiRobot.titled(TEXTS.getString("page3.titel")), dialog -> {
            for (final TreeItem item : find(dialog, Tree.class).getFirst().getItems()) {
                folders.add(item.getText());
            }
            click(button(dialog, TEXTS.getString("page3.cancelBtn")));
        });
        final VitaWrapper vita = save(robot, main -> {
            final TableCombo combo = find(main, TableCombo.class).getFirst();
            combo.setText("311-24 (2)");
            // 311-24 (2) is no row of the list but is known to the server, so it stays after
            // FocusOut.
            combo.notifyListeners(SWT.FocusOut, new Event());
            // Opening and cancelling the folder dialog must not reset the typed matter.
            click(byToolTip(main, Button.class, TEXTS.getString("page1.vitaOrdnerBtn.toolTip")));
            shown.add(combo.getText());
        });
        // The tree's top level holds the localized first item and Korrespondenz.
        assertEquals(List.of(TEXTS.getString("page3.tree.item0"), "Korrespondenz"), folders);
        assertTrue(shown.getFirst().startsWith("311-24 (2)"), shown.toString());
        // The save goes to the typed matter, site 2, number 2024000311.
        assertEquals(new SID(2, 2024000311L), vita.getAktenID());
        assertTrue(results.getFirst().contains(String.format(TEXTS.getString("msgDialog.document.saved"), vita.getAkteBezeichnung())), results.toString());
    }

    @Test
    void searchDialogReturnsTheChosenMatterIntoTheListAndCancelReturnsNothing() throws Exception {
        final GuiRobot robot = new GuiRobot();
        // The search table is expected to have six columns; headers and first row are copied out
        // for checks after the run.
        final String[] headers = new String[6];
        final String[] firstRow = new String[6];
        final boolean[] cancel = {false};
        robot.on(GuiRobot.titled(TEXTS.getString("page2.Titel")), dialog -> {
            // The same handler serves both openings of the dialog; the flag makes the second one
            // cancel.
            if (cancel[0]) {
                click(button(dialog, TEXTS.getString("page2.cancelBtn")));
                return;
            }
            find(dialog, Text.class).getFirst().setText("Hoffmann");
            click(button(dialog, TEXTS.getString("page2.suchenBtn")));
            final Table table = find(dialog, Table.class).getFirst();
            for (int i = 0; i < table.getColumnCount(); i++) {
                headers[i] = table.getColumn(i).getText();
                firstRow[i] = table.getItem(0).getText(i);
            }
            table.setSelection(0);
            final Event event = new Event();
            // The Selection event carries the row as its item, as SWT sets it for a real click.
            event.item = table.getItem(0);
            table.notifyListeners(SWT.Selection, event);
            click(button(dialog, TEXTS.getString("page2.okBtn")));
        });
        withMainWindow(robot, shell -> {
            final Button search = byToolTip(shell, Button.class, TEXTS.getString("page1.akteAuswahlBtn.toolTip"));
            final TableCombo combo = find(shell, TableCombo.class).getFirst();
            click(search);
            // The chosen matter is put first in the combo and selected.
            assertEquals("311-24 (2) Hoffmann ./. Klein", combo.getItem(0));
            assertEquals(combo.getItem(0), combo.getText());

            cancel[0] = true;
            final List<String> before = items(shell);
            click(search);
            // Cancelling leaves both the list and the selection unchanged.
            assertEquals(before, items(shell));
            assertEquals(combo.getItem(0), combo.getText());
        });
        assertEquals(TEXTS.getString("page2.aktenListTbl.column4"), headers[4]);
        assertEquals(TEXTS.getString("page2.aktenListTbl.column5"), headers[5]);
        // Columns 4 and 5 carry their localized headers and non-empty values in the first hit.
        assertFalse(firstRow[4].isEmpty());
        assertFalse(firstRow[5].isEmpty());
    }

    private void withMainWindow(final GuiRobot robot, final Consumer<Shell> step) throws Exception {
        final Path file = Files.writeString(dir.resolve("brief.txt"), "Brief");
        // try-with-resources closes the robot the caller created once main has returned.
        try (robot) {
            StandIn.loginAs(robot, "mmuster", "geheim").on(StandIn.mainWindow(), shell -> {
                try {
                    step.accept(shell);
                } finally {
                    // Disposing the window in finally lets main return even when an assertion in
                    // the step fails.
                    shell.dispose();
                }
            });
            // The site number, config path and file path are passed positionally here, without -A,
            // -C and -F.
            MainStarter.main(new String[] {"5", StandIn.config(dir, server).toString(), file.toString()});
            // The robot must not have timed out waiting for its windows.
            assertFalse(robot.timedOut());
        }
    }

    /** Opens the main window for a new file, runs the step, saves and returns the saved Vita. */
    private VitaWrapper save(final GuiRobot robot, final Consumer<Shell> step) throws Exception {
        final Path file = Files.writeString(dir.resolve("akte.txt"), "Akte " + dir);
        StandIn.save(robot, step, results, "5", StandIn.config(dir, server).toString(), file.toString());
        // The newest Vita in the store is taken as the one this save produced.
        return server.getVitaStore().getVitas().getLast();
    }

    private static List<String> items(final Shell shell) {
        return Arrays.asList(find(shell, TableCombo.class).getFirst().getItems());
    }

    private List<String> displayed(final List<SID> matters) {
        // Maps each SID to its designation as the server's data holds it, the form the combo
        // shows.
        return matters.stream().map(id -> server.getData().akte(id).getAkteBezeichnung()).toList();
    }
}
