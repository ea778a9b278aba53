// Stand-in code (not the real document server): takes the attachments out of an uploaded mail
// (.eml with jakarta.mail, .msg with Apache POI HSMF) so that each can be stored as its own Vita entry.
package standin.server;

import jakarta.mail.BodyPart;
import jakarta.mail.Multipart;
import jakarta.mail.Part;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeUtility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;

/** Reads the attachments (file name and bytes) of a mail file. */
final class MailAttachments {

    record Attachment(String fileName, byte[] data) {
    }

    private MailAttachments() {
    }

    static boolean isMail(final String extension) {
        return "eml".equals(extension) || "msg".equals(extension);
    }

    /** The attachments of the mail; the extension ("eml" or "msg") selects the format. */
    static List<Attachment> read(final String extension, final byte[] mail) throws Exception {
        return "msg".equals(extension) ? readMsg(mail) : readEml(mail);
    }

    private static List<Attachment> readEml(final byte[] mail) throws Exception {
        final MimeMessage message = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(mail));
        final List<Attachment> result = new ArrayList<>();
        collect(message, result);
        return result;
    }

    // Walks the MIME tree; a part with a file name or disposition "attachment" is an attachment.
    private static void collect(final Part part, final List<Attachment> result) throws Exception {
        if (part.isMimeType("multipart/*")) {
            final Multipart multipart = (Multipart) part.getContent();
            for (int i = 0; i < multipart.getCount(); i++) {
                final BodyPart child = multipart.getBodyPart(i);
                collect(child, result);
            }
        } else if (part instanceof BodyPart && (part.getFileName() != null || Part.ATTACHMENT.equalsIgnoreCase(part.getDisposition()))) {
            final String name = part.getFileName() != null ? MimeUtility.decodeText(part.getFileName()) : "attachment";
            try (InputStream in = part.getInputStream()) {
                result.add(new Attachment(name, in.readAllBytes()));
            }
        }
    }

    private static List<Attachment> readMsg(final byte[] mail) throws IOException {
        final List<Attachment> result = new ArrayList<>();
        try (MAPIMessage message = new MAPIMessage(new ByteArrayInputStream(mail))) {
            for (final AttachmentChunks chunks : message.getAttachmentFiles()) {
                if (chunks.getAttachData() == null) {
                    continue; // embedded message or OLE object without plain data
                }
                final String name = chunks.getAttachLongFileName() != null ? chunks.getAttachLongFileName().getValue()
                        : chunks.getAttachFileName() != null ? chunks.getAttachFileName().getValue() : "attachment";
                result.add(new Attachment(name, chunks.getAttachData().getValue()));
            }
        }
        return result;
    }
}
