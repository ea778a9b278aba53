/*
 * Checks RestController's handling of encoded document file names, done on a controller built
 * without a config, and the handing of reminders to a matter's main clerk, done against a running
 * DocumentServer.
 */
package com.selbelio.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.lwc.core.domain.BenutzerInfo;
import com.selbelio.lwc.core.domain.SID;
import com.selbelio.lwcapp.v2.core.domain.calendar.WiedervorlageWrapper;
import com.selbelio.testing.StandIn;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.server.DocumentServer;

class RestControllerTest {

    @TempDir
    private Path dir;

    @Test
    void lastEncodedMarkerOfTheFileNameGivesTheVitaId() {
        final RestController controller = new RestController();
        // Only the last $...$ marker between underscores counts and the earlier one is ignored; a
        // name without any marker gives an empty string.
        assertEquals("300010000011", controller.base64Decode("/tmp/a_$QUFB$_Klage_$MzAwMDEwMDAwMDEx$_.docx"));
        assertEquals("", controller.base64Decode("/tmp/Klage.docx"));
    }

    @Test
    void encodedFileIsCopiedToItsPlainNameAndAMissingOneKeepsItsName() throws Exception {
        final RestController controller = new RestController();
        final Path encoded = Files.writeString(dir.resolve("Klage_$MzAwMDEwMDAwMDEx$_.docx"), "Klage");
        // The marker and its underscores are cut from the name, the file is copied to that plain
        // name, and the plain path is returned.
        assertEquals(dir.resolve("Klage.docx").toString(), controller.getOriginFileName(encoded.toString()));
        assertEquals("Klage", Files.readString(dir.resolve("Klage.docx")));
        final String missing = dir.resolve("Frist_$MzAwMDEwMDAwMDEx$_.docx").toString();
        // When the encoded file does not exist, the given path comes back unchanged.
        assertEquals(missing, controller.getOriginFileName(missing));
    }

    @Test
    void reminderWithoutValidUserGoesToTheMattersMainClerk() throws Exception {
        final DocumentServer server = StandIn.start();
        try {
            final RestController controller = new RestController(StandIn.config(dir, server, "username=mmuster", "password=geheim",
                    "autoLogin=true", "reminderForMatterMainClerk=true").toString());
            controller.setAkteID(new SID(1, 2023000045L));
            // After the params are reset to null, the getter still returns an object whose
            // reminder list can be filled.
            controller.setVitaSaveExtParams(null);
            final WiedervorlageWrapper noUser = new WiedervorlageWrapper();
            noUser.setBestimmungUser(new BenutzerInfo());
            final WiedervorlageWrapper withUser = new WiedervorlageWrapper();
            final BenutzerInfo eberg = new BenutzerInfo();
            eberg.setId(2L);
            withUser.setBestimmungUser(eberg);
            controller.getVitaSaveExtParams().getWvlWrapList().addAll(List.of(noUser, withUser));

            controller.setMatterMainClerkForVitaSaveExtParams();
            // The reminder whose user has no id gets the main clerk of matter 45-23 (1), user 3 in
            // the server's data; the reminder for user 2 keeps that user.
            assertEquals(3L, noUser.getBestimmungUser().getId());
            assertEquals(2L, withUser.getBestimmungUser().getId());
        } finally {
            // The server is started for this test alone, so it is stopped in finally even when an
            // assertion fails.
            server.stop();
        }
    }
}
