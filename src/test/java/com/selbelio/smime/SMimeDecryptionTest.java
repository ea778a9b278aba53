/*
 * Tests that S/MIME mails written by SMimeMails into a per-test temporary directory are
 * classified, decrypted and stripped of their signature. This happens both in this JVM through
 * RestController and in a separate JVM that JvmRun starts for SMimeDecryption. The private key
 * reaches the code under test only through the two WindowsMyProvider system properties.
 * useWindowsStore sets them in this JVM, tool passes them as -D options to the child JVM, and
 * emptyWindowsStore clears them after each test so no key carries over. Every result file is
 * checked by assertClearMail for the known text and attachment name.
 */
package com.selbelio.smime;

import static com.selbelio.testing.SMimeMails.ATTACHMENT;
import static com.selbelio.testing.SMimeMails.PASSWORD;
import static com.selbelio.testing.SMimeMails.TEXT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selbelio.exception.SMimeRuntimeException;
import com.selbelio.rest.controller.RestController;
import com.selbelio.rest.utils.RestConstants.EmailType;
import com.selbelio.testing.JvmRun;
import com.selbelio.testing.SMimeMails;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.keystore.WindowsMyProvider;

/** Detection, decryption and signature removal of S/MIME mails; keys come from the WINDOWS-MY stand-in. */
class SMimeDecryptionTest {

    /**
     * JUnit gives each test a fresh directory, so the keys, mails and _decrypted or _noSignature
     * outputs of one test never meet those of another.
     */
    @TempDir
    Path dir;

    /**
     * Undoes useWindowsStore; for tests that only launch the tool, the properties were never set
     * in this JVM, and clearing an unset property does nothing.
     */
    @AfterEach
    void emptyWindowsStore() {
        System.clearProperty(WindowsMyProvider.FILE_PROPERTY);
        System.clearProperty(WindowsMyProvider.PASSWORD_PROPERTY);
    }

    @Test
    void plainSignedAndEncryptedMailsAreToldApart() throws Exception {
        final SMimeMails.Key key = SMimeMails.key(dir.resolve("key.p12"), "empfaenger@example.org");
        final Map<Path, EmailType> mails = Map.of(
                SMimeMails.plain(dir.resolve("plain.eml")), EmailType.NORMAL,
                SMimeMails.signed(dir.resolve("signed.eml"), key), EmailType.SMIME_SIGNED,
                SMimeMails.encrypted(dir.resolve("encrypted.eml"), key), EmailType.SMIME_ENVELOPED);
        // A new controller for each mail, because getEmailType is read after isSMimeEncryptedEmail
        // on the same instance; only the enveloped mail must answer true.
        mails.forEach((mail, type) -> {
            final RestController controller = new RestController();
            assertEquals(type == EmailType.SMIME_ENVELOPED, controller.isSMimeEncryptedEmail(mail.toString()), mail.toString());
            assertEquals(type, controller.getEmailType(), mail.toString());
        });
    }

    @Test
    void toolDecryptsWithTheKeyOfTheWindowsStoreAndAnswers201ForAPlainMail() throws Exception {
        final SMimeMails.Key key = SMimeMails.key(dir.resolve("key.p12"), "empfaenger@example.org");
        final Path mail = SMimeMails.encrypted(dir.resolve("mail.eml"), key);

        // Argument 1 asks for decryption, and the result is expected beside the input with
        // _decrypted added before the extension.
        final JvmRun run = tool(key, "1", mail.toString());
        assertEquals(0, run.exitCode(), run.err());
        assertClearMail(dir.resolve("mail_decrypted.eml"));

        // A plain mail is expected to end the tool with exit code 201 and to leave no _decrypted
        // file behind.
        assertEquals(201, tool(key, "1", SMimeMails.plain(dir.resolve("plain.eml")).toString()).exitCode());
        assertFalse(Files.exists(dir.resolve("plain_decrypted.eml")));
    }

    @Test
    void controllerReplacesAnEncryptedMailByItsDecryptedCopy() throws Exception {
        final SMimeMails.Key key = SMimeMails.key(dir.resolve("key.p12"), "empfaenger@example.org");
        // The controller runs in this JVM, so the key file and password are handed over as system
        // properties here rather than as -D options.
        useWindowsStore(key.p12());
        final RestController controller = new RestController();

        final String decrypted = controller.convertEmailToDecrypted(SMimeMails.encrypted(dir.resolve("mail.eml"), key).toString());
        assertEquals(dir.resolve("mail_decrypted.eml").toString(), decrypted);
        assertEquals(EmailType.SMIME_DECRYPTED, controller.getEmailType());
        assertClearMail(Path.of(decrypted));

        final String plain = SMimeMails.plain(dir.resolve("plain.eml")).toString();
        // A mail that needs no decryption is expected to come back as the same path.
        assertEquals(plain, new RestController().convertEmailToDecrypted(plain));
    }

    @Test
    void toolRemovesTheSignature() throws Exception {
        final SMimeMails.Key key = SMimeMails.key(dir.resolve("key.p12"), "absender@example.org");
        final Path mail = SMimeMails.signed(dir.resolve("mail.eml"), key);

        // Argument 2 asks for signature removal; the result must keep the text and attachment but
        // lose the pkcs7 wrapping that the opaque signed mail puts around its content.
        final JvmRun run = tool(key, "2", mail.toString());
        assertEquals(0, run.exitCode(), run.err());
        final String clear = assertClearMail(dir.resolve("mail_noSignature.eml"));
        assertFalse(clear.contains("pkcs7"), clear);
    }

    @Test
    void mailForAnotherKeyIsNotDecrypted() throws Exception {
        final SMimeMails.Key other = SMimeMails.key(dir.resolve("other.p12"), "andere@example.org");
        useWindowsStore(other.p12());
        final Path mail = SMimeMails.encrypted(dir.resolve("mail.eml"), SMimeMails.key(dir.resolve("key.p12"), "empfaenger@example.org"));

        final SMimeRuntimeException e = assertThrows(SMimeRuntimeException.class,
                () -> new RestController().convertEmailToDecrypted(mail.toString()));
        assertEquals("Decryption key not found.", e.getMessage());
        assertFalse(Files.exists(dir.resolve("mail_decrypted.eml")));
    }

    @Test
    void fileThatIsNoMailEndsTheToolWithAnError() throws Exception {
        final SMimeMails.Key key = SMimeMails.key(dir.resolve("key.p12"), "empfaenger@example.org");
        // A text file with no mail headers; both modes are expected to end with exit code 200.
        final Path notMail = Files.writeString(dir.resolve("notiz.msg"), "keine Mail");

        assertEquals(200, tool(key, "1", notMail.toString()).exitCode());
        assertEquals(200, tool(key, "2", notMail.toString()).exitCode());
    }

    private static void useWindowsStore(final Path p12) {
        System.setProperty(WindowsMyProvider.FILE_PROPERTY, p12.toString());
        System.setProperty(WindowsMyProvider.PASSWORD_PROPERTY, PASSWORD);
    }

    private static JvmRun tool(final SMimeMails.Key key, final String... args) throws Exception {
        // The child JVM gets the key file and password as system properties, plus a
        // java.security.properties file that is looked up relative to the working directory.
        return JvmRun.of(List.of("-Djava.security.properties=" + Path.of("stubs/windows-my.security").toAbsolutePath(),
                "-D" + WindowsMyProvider.FILE_PROPERTY + "=" + key.p12(), "-D" + WindowsMyProvider.PASSWORD_PROPERTY + "=" + PASSWORD),
                SMimeDecryption.class, args);
    }

    /** The mail's text and attachment are readable. */
    private static String assertClearMail(final Path file) throws Exception {
        final String mail = Files.readString(file);
        // Text and attachment name are checked together, with the whole file as the failure
        // message, so a failure shows what was actually written.
        assertTrue(mail.contains(TEXT) && mail.contains("filename=" + ATTACHMENT), mail);
        return mail;
    }
}
