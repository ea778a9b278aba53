/*
 * Drives the save window through GuiRobot handlers and checks what reaches the DocumentServer's
 * vita store: chosen folders, matter changes, reminders, mail-merge data sources, mail
 * attachments, notification mode and repeated saves. Each test first registers handlers keyed on a
 * window title or dialog class, then starts the program through StandIn.run or the save helper
 * with an app code, a config path and file paths, and the handlers act as each window opens.
 * Result dialog texts are gathered in results, mostly through confirm. After the run, saved finds
 * the stored vita by file name and reminders picks the stored reminders of one vita.
 */
package com.selbelio.rest.gui;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.byToolTip;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.GuiRobot.find;
import static com.selbelio.testing.GuiRobot.pick;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwc.core.domain.Wiedervorlage;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.StandIn;

import jakarta.mail.Session;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

class SaveOptionsTest {

    private static final SID MATTER = new SID(1, 2024000123L);
    /**
     * Replaced before every test, so each test reads a store that starts from the same data;
     * saved, reminders and config all query it.
     */
    private DocumentServer server;
    @TempDir
    private Path dir;
    /**
     * Texts of the result dialogs in the order they appeared. JUnit builds a new test instance per
     * method by default, so the list starts empty in each test.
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
    void chosenFolderOfTheTreeIsShownAndSaved() throws Exception {
        // Filled inside the dialog handler, because the tree's items exist only while the dialog
        // is open; the list is checked after the run.
        final List<String> topLevel = new ArrayList<>();
        final GuiRobot robot = new GuiRobot().on(GuiRobot.titled(TEXTS.getString("page3.titel")), dialog -> {
            final Tree tree = find(dialog, Tree.class).getFirst();
            for (final TreeItem item : tree.getItems()) {
                topLevel.add(item.getText());
            }
            // Three selections in a row, each with its Selection event. Only the last one, the
            // first child of the third root, may count: the label must then show "Schriftsätze"
            // and the saved folder nr must be 103.
            select(tree, tree.getItem(0));
            select(tree, tree.getItem(2));
            select(tree, tree.getItem(2).getItem(0));
            click(button(dialog, TEXTS.getString("page3.okBtn")));
        });
        final Path file = save(robot, main -> {
            // The folder button is found by its tool tip. The label assertion right after the
            // click relies on the tree dialog handler above having run during that click.
            click(byToolTip(main, org.eclipse.swt.widgets.Button.class, TEXTS.getString("page1.vitaOrdnerBtn.toolTip")));
            assertEquals("Schriftsätze", GuiRobot.textBeside(main, TEXTS.getString("page1.ordnerLbl")).getText());
        });
        // The first root is the localized entry from page3.tree.item0, followed by the two folders
        // in this order.
        assertEquals(List.of(TEXTS.getString("page3.tree.item0"), "Korrespondenz", "Gericht"), topLevel);
        assertEquals(103L, saved(file).getOrdner().getId().getNr());
    }

    @Test
    void folderOfAnotherMatterIsDroppedWhenTheMatterChanges() throws Exception {
        final GuiRobot robot = new GuiRobot().on(GuiRobot.titled(TEXTS.getString("page3.titel")), dialog -> {
            final Tree tree = find(dialog, Tree.class).getFirst();
            // Chooses the second root, a folder of the first history matter, before the matter is
            // changed below.
            select(tree, tree.getItem(1));
            click(button(dialog, TEXTS.getString("page3.okBtn")));
        });
        final Path file = save(robot, main -> {
            click(byToolTip(main, org.eclipse.swt.widgets.Button.class, TEXTS.getString("page1.vitaOrdnerBtn.toolTip")));
            // Picks row 1 of the matter combo. The label falls back to the page3.tree.item0 text,
            // and the saved folder nr is below zero instead of the chosen folder's nr.
            pick(find(main, TableCombo.class).getFirst(), 1);
            assertEquals(TEXTS.getString("page3.tree.item0"), GuiRobot.textBeside(main, TEXTS.getString("page1.ordnerLbl")).getText());
        });
        final VitaWrapper vita = saved(file);
        assertEquals(new SID(2, 2025000007L), vita.getAktenID());
        assertTrue(vita.getOrdner().getId().getNr() < 0);
    }

    @Test
    void matterChosenInTheSearchDialogIsStillShownAfterTheSave() throws Exception {
        final GuiRobot robot = new GuiRobot().on(GuiRobot.titled(TEXTS.getString("page2.Titel")), dialog -> {
            // Fills the first text field of the search dialog with a search term before pressing
            // search.
            find(dialog, Text.class).getFirst().setText("Hoffmann");
            click(button(dialog, TEXTS.getString("page2.suchenBtn")));
            final Table table = find(dialog, Table.class).getFirst();
            table.setSelection(0);
            final Event event = new Event();
            // The Selection event carries the row in event.item, as a user click would;
            // setSelection alone fires no event in SWT.
            event.item = table.getItem(0);
            table.notifyListeners(SWT.Selection, event);
            click(button(dialog, TEXTS.getString("page2.okBtn")));
        });
        // The content includes the temp directory path, so it differs from run to run and a
        // repeated content cannot be taken as already stored.
        final Path file = Files.writeString(dir.resolve("suche.txt"), "Suche " + dir);
        final List<String> shown = new ArrayList<>();
        StandIn.run(robot.on(StandIn.mainWindow(), main -> {
            click(byToolTip(main, org.eclipse.swt.widgets.Button.class, TEXTS.getString("page1.akteAuswahlBtn.toolTip")));
            click(button(main, TEXTS.getString("page1.saveBtn")));
            // Read after the save, so it captures what the combo shows once saving is done.
            shown.add(find(main, TableCombo.class).getFirst().getText());
            // Disposing the main window ends the run once the text has been captured.
            main.dispose();
        }).on(GuiRobot.window(MessageDialog.class), Shell::close), "5", config(), file.toString());
        assertEquals(new SID(2, 2024000311L), saved(file).getAktenID());
        // The combo must still start with the label of the matter picked in the search, not fall
        // back to another matter.
        assertTrue(shown.getFirst().startsWith("311-24 (2)"), shown.toString());
    }

    @Test
    void reminderIsSavedForTheUserAndEachGroupMemberWhoStayOnOkAndCancel() throws Exception {
        // One-element array, because the lambda cannot assign a local variable; it counts how
        // often the member dialog has opened.
        final int[] memberDialogs = {0};
        final GuiRobot robot = new GuiRobot();
        robot.on(GuiRobot.titled(TEXTS.getString("page4.titel")), dialog -> {
            final Text subject = find(dialog, Text.class).getFirst();
            subject.setText("Frist prüfen");
            // setText raises no focus events, so FocusOut is sent by hand; the short text asserted
            // on the saved reminders shows that the subject took.
            subject.notifyListeners(SWT.FocusOut, new Event());
            final org.eclipse.swt.widgets.Button edit = button(dialog, TEXTS.getString("page4.folder.memberItem.editBtn"));
            // Each click opens the member dialog handled below: the first picks every row and
            // confirms, the second confirms unchanged, the third cancels.
            click(edit);
            click(edit);
            click(edit);
            // Two member rows remain after the three rounds, so neither an unchanged OK nor a
            // cancel altered the list.
            assertEquals(2, find(dialog, Table.class).getFirst().getItemCount());
            click(button(dialog, TEXTS.getString("page4.okBtn")));
        });
        robot.on(GuiRobot.titled(TEXTS.getString("page5.text")), members -> {
            final Table table = find(members, Table.class).getFirst();
            // The post-increment gives 0 on the first opening and 1 on the second; the third and
            // any later opening take the default branch.
            switch (memberDialogs[0]++) {
                case 0 -> {
                    for (final TableItem item : table.getItems()) {
                        final Event event = new Event();
                        event.item = item;
                        table.notifyListeners(SWT.Selection, event);
                    }
                    click(button(members, TEXTS.getString("page4.okBtn")));
                }
                case 1 -> click(button(members, TEXTS.getString("page4.okBtn")));
                default -> click(button(members, TEXTS.getString("page4.cancelBtn")));
            }
        });
        // Ticking the reminder button opens the page4 dialog handled above, which must close
        // before the save.
        final Path file = save(robot, main -> click(button(main, TEXTS.getString("page1.docReminderBtn"))));
        final List<Wiedervorlage> reminders = reminders(saved(file).getId());
        assertEquals(3, reminders.size());
        // Three reminders for two users: user id 1 twice and user id 3 once, sorted so that order
        // does not matter.
        assertEquals(List.of(1L, 1L, 3L), reminders.stream().map(r -> r.getBestimmungUser().getId()).sorted().toList());
        assertTrue(reminders.stream().allMatch(r -> "Frist prüfen".equals(r.getKurztext()) && "NRM".equals(r.getKategorie().getKuerzel())));
    }

    @Test
    void untickedReminderIsNotSent() throws Exception {
        final GuiRobot robot = new GuiRobot().on(GuiRobot.titled(TEXTS.getString("page4.titel")),
                dialog -> click(button(dialog, TEXTS.getString("page4.okBtn"))));
        final Path file = save(robot, main -> {
            final org.eclipse.swt.widgets.Button reminder = button(main, TEXTS.getString("page1.docReminderBtn"));
            // The first click opens the page4 dialog, which confirms at once; the second click
            // unticks the reminder, so the save must send none.
            click(reminder);
            click(reminder);
        });
        assertEquals(List.of(), reminders(saved(file).getId()));
    }

    @Test
    void reminderForTheMainClerkGoesToTheMattersMainClerk() throws Exception {
        final GuiRobot robot = new GuiRobot().on(GuiRobot.titled(TEXTS.getString("page4.titel")), dialog -> {
            // Read before OK: with the config option set and matter row 2 picked, the first combo
            // must already show the expected clerk.
            assertEquals("Tom Klein", find(dialog, Combo.class).getFirst().getText());
            click(button(dialog, TEXTS.getString("page4.okBtn")));
        });
        final Path file = Files.writeString(dir.resolve("akte45.txt"), "Akte 45 " + dir);
        StandIn.run(robot.on(StandIn.mainWindow(), main -> {
            // Row 2 of the matter combo is the matter whose clerk, user id 3, is asserted below.
            pick(find(main, TableCombo.class).getFirst(), 2);
            click(button(main, TEXTS.getString("page1.docReminderBtn")));
            click(button(main, TEXTS.getString("page1.saveBtn")));
        }).on(GuiRobot.window(MessageDialog.class), this::confirm), "5", config("reminderForMatterMainClerk=true"), file.toString());
        // Exactly one reminder, and it goes to user id 3.
        assertEquals(List.of(3L), reminders(saved(file).getId()).stream().map(r -> r.getBestimmungUser().getId()).toList());
    }

    @Test
    void mailMergeFileIsSentAsDataSource() throws Exception {
        final Path brief = Files.writeString(dir.resolve("serienbrief.docx"), "Serienbrief " + dir);
        final Path daten = Files.writeString(dir.resolve("adressen.csv"), "Name;Ort\nMeier;Berlin");
        StandIn.run(new GuiRobot().on(StandIn.mainWindow(), main -> {
            // The data-source option must be ticked on opening, with no click, when the second
            // path is the CSV file.
            assertTrue(button(main, TEXTS.getString("page1.datenQuelleBtn")).getSelection());
            click(button(main, TEXTS.getString("page1.saveBtn")));
        }).on(GuiRobot.window(MessageDialog.class), this::confirm), "2", config(), brief.toString(), daten.toString());
        // The stored data source holds the CSV bytes unchanged and is keyed by the id of the vita
        // saved for the letter.
        assertArrayEquals(Files.readAllBytes(daten), server.getVitaStore().getDataSource(saved(brief).getId()));
        assertEquals("adressen.csv", saved(brief).getDocument().getAttachmentName());
    }

    @Test
    void mailAttachmentsAreSavedSeparatelyAndBlockedOnesAreShown() throws Exception {
        final Path mail = mail(dir.resolve("anfrage.eml"), "vertrag.pdf", "setup.exe");
        final List<Boolean> sent = new ArrayList<>();
        StandIn.run(new GuiRobot().on(StandIn.mainWindow(), main -> {
            // Both attachment options are switched by click before the save.
            click(button(main, TEXTS.getString("page1.attachmentExtraBtn")));
            click(button(main, TEXTS.getString("page1.attachmentBlackListBtn")));
            click(button(main, TEXTS.getString("page1.saveBtn")));
        }).on(GuiRobot.window(MessageDialog.class), dialog -> {
            // Read inside the result dialog handler, after the save has run, so the flags show
            // what that save used.
            sent.add(MainStarter.getController().getVitaSaveExtParams().isOptSplitMailAttachments());
            sent.add(MainStarter.getController().getVitaSaveExtParams().isOptUseAttachmentBlackList());
            confirm(dialog);
        }), "1", config(), mail.toString());
        assertEquals(List.of(true, true), sent);
        final String result = results.getFirst();
        // The result text lists one saved attachment, the PDF, and lists the EXE under the blocked
        // heading.
        assertTrue(result.contains("1" + TEXTS.getString("msgDialog.total.saved") + "\nvertrag.pdf"), result);
        assertTrue(result.contains(TEXTS.getString("msgDialog.total.attachBlacklist") + "\nsetup.exe"), result);
    }

    @Test
    void reducedNotificationClosesWithoutResultDialogOnSuccess() throws Exception {
        final Path file = Files.writeString(dir.resolve("still.txt"), "still " + dir);
        StandIn.run(new GuiRobot().on(StandIn.mainWindow(), main -> click(button(main, TEXTS.getString("page1.saveBtn"))))
                .on(GuiRobot.window(MessageDialog.class), this::confirm), "5", config("reduceNotification=true"), file.toString());
        // With reduceNotification=true a successful save shows no result dialog, so confirm never
        // adds to results.
        assertEquals(List.of(), results);
        // Called only for its check: saved throws an AssertionError if the file was not stored.
        saved(file);
    }

    @Test
    void newlineSeparatedFilesAreSavedAsSeveralEntries() throws Exception {
        final Path eins = Files.writeString(dir.resolve("eins.txt"), "eins " + dir);
        final Path zwei = Files.writeString(dir.resolve("zwei.txt"), "zwei " + dir);
        StandIn.run(new GuiRobot().on(StandIn.mainWindow(), main -> {
            // One argument holding two paths separated by a newline yields two rows in the main
            // table.
            assertEquals(2, find(main, Table.class).getFirst().getItemCount());
            click(button(main, TEXTS.getString("page1.saveBtn")));
        }).on(GuiRobot.window(MessageDialog.class), this::confirm), "5", config(), eins + "\n" + zwei);
        saved(eins);
        saved(zwei);
    }

    @Test
    void secondSaveInTheSameWindowUpdatesTheNewEntry() throws Exception {
        final Path file = Files.writeString(dir.resolve("zweimal.txt"), "zweimal " + dir);
        final int[] saves = {0};
        StandIn.run(new GuiRobot().on(StandIn.mainWindow(), main -> {
            final org.eclipse.swt.widgets.Button save = button(main, TEXTS.getString("page1.saveBtn"));
            click(save);
            // The second click saves from the same window; each save opens its own result dialog.
            click(save);
            main.dispose();
        }).on(GuiRobot.window(MessageDialog.class), dialog -> {
            results.add(GuiRobot.texts(dialog));
            saves[0]++;
            // The dialog is closed without pressing OK and its text is recorded first.
            dialog.close();
        }), "5", config(), file.toString());
        assertEquals(2, saves[0]);
        // Both result texts must carry the saved message with the matter label of the vita stored
        // for this file.
        final String saved = String.format(TEXTS.getString("msgDialog.document.saved"), saved(file).getAkteBezeichnung());
        assertTrue(results.stream().allMatch(r -> r.contains(saved)), results.toString());
    }

    /** Opens the main window for a new text file in the first history matter, runs the step, saves. */
    private Path save(final GuiRobot robot, final Consumer<Shell> step) throws Exception {
        // The content ends in System.nanoTime, so each call writes content the store has not seen
        // before.
        final Path file = Files.writeString(Files.createTempFile(dir, "brief", ".txt"), "Brief " + System.nanoTime());
        // results is handed on, so result dialog texts of this run end up in this test's list.
        StandIn.save(robot, step, results, "5", config(), file.toString());
        return file;
    }

    private void confirm(final Shell dialog) {
        // Records the dialog text first, since pressing OK closes the dialog.
        results.add(GuiRobot.texts(dialog));
        click(button(dialog, "OK"));
    }

    private String config(final String... lines) throws Exception {
        // StandIn.config builds a config for dir and this server with the given extra lines, e.g.
        // "reduceNotification=true"; its string form is passed as a program argument.
        return StandIn.config(dir, server, lines).toString();
    }


    private static void select(final Tree tree, final TreeItem item) {
        // setSelection fires no SWT event, so the Selection event is sent by hand with the item
        // the dialog's listeners read.
        tree.setSelection(item);
        final Event event = new Event();
        event.item = item;
        tree.notifyListeners(SWT.Selection, event);
    }

    private VitaWrapper saved(final Path file) {
        // Matches on the bare file name against the stored document name and takes the first hit;
        // no hit fails the test with the file name.
        return server.getVitaStore().getVitas().stream()
                .filter(v -> file.getFileName().toString().equals(v.getDocument().getDocumentName())).findFirst()
                .orElseThrow(() -> new AssertionError(file.getFileName() + " was not saved"));
    }

    private List<Wiedervorlage> reminders(final SID vita) {
        // Returns an empty list when no stored reminder points at the given vita.
        return server.getVitaStore().getReminders().stream().filter(r -> vita.equals(r.getVitaID())).toList();
    }

    private static Path mail(final Path file, final String... attachments) throws Exception {
        // A Session built from empty properties is enough to compose and write the message;
        // nothing is sent.
        final MimeMessage message = new MimeMessage(Session.getInstance(new Properties()));
        message.setSubject("Anfrage");
        message.setFrom("p.meier@example.org");
        final MimeMultipart content = new MimeMultipart();
        final MimeBodyPart text = new MimeBodyPart();
        text.setText("Anbei die Unterlagen.");
        content.addBodyPart(text);
        // One octet-stream part per name, after the text part; each part's bytes include the
        // target path, so they differ between runs.
        for (final String name : attachments) {
            final MimeBodyPart part = new MimeBodyPart();
            part.setFileName(name);
            part.setContent(("Inhalt " + name + " " + file).getBytes(), "application/octet-stream");
            content.addBodyPart(part);
        }
        message.setContent(content);
        try (OutputStream out = Files.newOutputStream(file)) {
            // writeTo stores the whole MIME message, headers and all parts, as the .eml file the
            // program is given.
            message.writeTo(out);
        }
        return file;
    }
}
