/*
 * Starts the program on files whose names carry an encoded marker between dollar signs, then
 * checks through the DocumentServer's vita store that the matching stored vita was loaded into the
 * main window. A plain save must update that vita in place; the separate-entry button must create
 * a new vita and leave the old one as it was. update writes new content under the given name and
 * hands it, with app code and config, to StandIn.save, which runs the test's step in the main
 * window and then saves. Result dialog texts gather in results, and every test gets a fresh
 * server.
 */
package com.selbelio.rest.gui;

import static com.selbelio.testing.GuiRobot.button;
import static com.selbelio.testing.GuiRobot.click;
import static com.selbelio.testing.GuiRobot.find;
import static com.selbelio.testing.StandIn.TEXTS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.AkteInfoExt;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwcapp.v2.core.domain.vita.VitaWrapper;
import com.selbelio.testing.GuiRobot;
import com.selbelio.testing.StandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.nebula.widgets.tablecombo.TableCombo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

/** A file whose name carries the encoded id of Vita 1000001 (so 1): "300010000011" in base64. */
class UpdateTest {

    /**
     * The stored vita that KLAGESCHRIFT opens, as the first test confirms through
     * MainStarter.getSID.
     */
    private static final SID VITA = new SID(1, 1000001L);
    private static final String KLAGESCHRIFT = "Klageschrift_$MzAwMDEwMDAwMDEx$_.txt";
    private DocumentServer server;
    @TempDir
    private Path dir;
    private final List<String> results = new ArrayList<>();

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
    void encodedFileOpensTheVitaAndSaveUpdatesItWithNewContentVersionAndNote() throws Exception {
        // The count taken before the run shows that an update adds no vita.
        final int before = server.getVitaStore().getVitas().size();
        final String version = server.getVitaStore().getVita(VITA).getDocument().getVersion();
        update("2", KLAGESCHRIFT, main -> {
            // The note field is found by the text it got from the stored vita, which also proves
            // the vita was loaded.
            final Text note = find(main, Text.class).stream().filter(t -> "Klageschrift Entwurf".equals(t.getText())).findFirst().orElseThrow();
            assertTrue(find(main, TableCombo.class).getFirst().getText().startsWith("123-24"));
            assertTrue(find(main, Text.class).stream().anyMatch(t -> "Schriftsätze".equals(t.getText())));
            note.setText("Klageschrift final");
            // Version incrementing is on by default for an opened vita, with no click.
            assertTrue(button(main, TEXTS.getString("page1.incVersionBtn")).getSelection());
        });
        // After the save the file is read from its name without the marker; a missing file there
        // makes readAllBytes fail the test.
        final Path file = dir.resolve("Klageschrift.txt");
        final VitaWrapper vita = server.getVitaStore().getVita(VITA);
        assertEquals(before, server.getVitaStore().getVitas().size());
        assertEquals("Klageschrift final", vita.getAnmerkung());
        // Versions are compared as strings, so "greater" means later in lexical order.
        assertTrue(vita.getDocument().getVersion().compareTo(version) > 0, version + " -> " + vita.getDocument().getVersion());
        assertEquals("Klageschrift.txt", vita.getDocument().getDocumentName());
        assertEquals(103L, vita.getOrdner().getId().getNr());
        assertArrayEquals(Files.readAllBytes(file), server.getVitaStore().getContent(VITA));
        assertEquals(VITA, MainStarter.getSID());
    }

    @Test
    void saveAsSeparateEntryCreatesANewVitaAndLeavesTheOldOne() throws Exception {
        // The old content is kept before the run, to show it is still unchanged after the copy is
        // saved.
        final byte[] old = server.getVitaStore().getContent(VITA);
        update("2", KLAGESCHRIFT, main -> {
            final org.eclipse.swt.widgets.Button separate = button(main, TEXTS.getString("page1.saveAsSeparateEntryBtn"));
            click(separate);
        });
        final Path file = dir.resolve("Klageschrift.txt");
        // New vitas are appended, so the copy is the last vita in the store.
        final VitaWrapper copy = server.getVitaStore().getVitas().getLast();
        assertEquals(new SID(1, 2024000123L), copy.getAktenID());
        assertArrayEquals(Files.readAllBytes(file), server.getVitaStore().getContent(copy.getId()));
        assertArrayEquals(old, server.getVitaStore().getContent(VITA));
    }

    @Test
    void saveAsSeparateEntryOfAVitaOfAnotherRowGoesIntoTheVitasOwnMatter() throws Exception {
        update("2", "Gutachten_$MzAwMDEwMDAwMDIy$_.txt", main -> {
            // This marker opens a vita of matter row 2, and the combo shows that vita's own
            // matter, not a history matter.
            assertTrue(find(main, TableCombo.class).getFirst().getText().startsWith("7-25 (2)"));
            click(button(main, TEXTS.getString("page1.saveAsSeparateEntryBtn")));
        });
        final VitaWrapper copy = server.getVitaStore().getVitas().getLast();
        // The copy goes into the opened vita's matter, and the result text names the copy's matter
        // label.
        assertEquals(new SID(2, 2025000007L), copy.getAktenID());
        assertTrue(results.getFirst().contains(String.format(TEXTS.getString("msgDialog.document.saved"), copy.getAkteBezeichnung())), results.toString());
    }

    @Test
    void vitaWithoutMatterLabelShowsItsMatterFromTheServer() throws Exception {
        final AkteInfoExt matter = new AkteInfoExt();
        matter.setId(new SID(2, 2024000311L));
        // The matter info holds only an id, no label, so the combo text must come from the
        // server's matter data.
        server.getVitaStore().getVita(new SID(2, 1000002L)).setAkteInfo(matter);
        update("2", "Gutachten_$MzAwMDEwMDAwMDIy$_.txt",
                main -> assertTrue(find(main, TableCombo.class).getFirst().getText().startsWith("311-24 (2)")));
    }

    @Test
    void escapeInTheMatterListKeepsTheDocumentOnce() throws Exception {
        update("5", KLAGESCHRIFT, main -> {
            final Event esc = new Event();
            esc.keyCode = SWT.ESC;
            // The key event goes to the Text inside the TableCombo, which receives the combo's
            // keys; find searches within that composite.
            find(find(main, TableCombo.class).getFirst(), Text.class).getFirst().notifyListeners(SWT.KeyDown, esc);
            // After Escape the main table still lists the one opened document, not a duplicate.
            assertEquals(1, find(main, Table.class).getFirst().getItemCount());
        });
    }

    /** Opens the main window for the encoded file with new content, runs the step and saves. */
    private void update(final String app, final String name, final Consumer<Shell> step) throws Exception {
        // The content includes the temp path, so it differs from what the store holds for the
        // vita.
        final Path file = Files.writeString(dir.resolve(name), "Fassung " + dir);
        StandIn.save(new GuiRobot(), step, results, app, StandIn.config(dir, server).toString(), file.toString());
    }
}
