package com.selbelio.smime;

import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.internet.MimeMessage;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.ByteChunk;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.Chunks;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.StringChunk;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Class to perform various operations related to SMime messages. E.g. decrypt
 * files in Microsoft OLE *.msg or Electronic Mail *.eml format.
 */
public final class SMimeUtil {

  /**
   * Exception thrown if a mail cannot be read or a decoding error occurs. E.g.
   * missing Content-Type header which would prevent the correct identification
   * of the file.
   */
  public static class MailDecodingException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MailDecodingException(String message) {
      super(message);
    }
  }

  /**
   * Class to wrap a {@link IOException} as unchecked {@link RuntimeException}.
   */
  private static class RuntimeIOException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RuntimeIOException(String message, Throwable cause) {
      super(message, cause);
    }
  }

  /**
   * Regex which matches smime-type content types found
   * in mails.
   */
  private static final String CONTENT_TYPE_SMIME = "(?is)^\\s*application/(x-){0,1}pkcs7-mime(\\s*;.*)?";

  private static final String INTERNET_CONTENT_TYPE = "content-type";

  /**
   * Regex for Content-Type headers of mime messages of smime-type signed-data.
   */
  private static final String CONTENT_TYPE_SMIME_SIGNED = "(?is)\\s*application/(x-){0,1}pkcs7-mime;\\s*smime-type=signed-data(\\s*;.*)?\\s*";

  private static final String CUSTOM_PROPERTY_CHUNK_NAME = "__substg1.0_00030102";

  private static final String CUSTOM_PROPERTY_NAMES_CHUNK_NAME = "__substg1.0_00040102";

  private static final String CUSTOM_PROPERTY_GUID_CHUNK_NAME = "__substg1.0_00020102";

  private SMimeUtil() {
  }

  /**
   * Verifies whether the given EML file is in fact an S/MIME encrypted file. The
   * EML format cannot be differentiated by its file extension by another means
   * than searching for a specific PKCS7 Mime Type in the Content-Type header.
   *
   * @param encryptedPath the file to check for encryption.
   * @return true if file is S/MIME encrypted. False if not encrypted. Signed or
   *         multipart signed files are not checked for their signature so may be
   *         considered as encrypted even if not signed or manipulated.
   * @throws MessagingException if MIME decoding is not possible.
   */
  public static boolean verifyMimeMessageSmimeEncrypted(String encryptedPath)
      throws MessagingException {
    try (final FileInputStream fs = new FileInputStream(encryptedPath)) {
      Session session = Session.getDefaultInstance(new Properties());
      MimeMessage message = new MimeMessage(session, fs);
      String contentType = message.getContentType();
      if (contentType == null) {
        // A missing Content-Type is reported as an unchecked exception instead of returning false.
        throw new MailDecodingException("Content-Type Header not found.");
      }
      // Opaque signed-data uses the same pkcs7-mime type, so the smime-type parameter rules it
      // out; further parameters may follow signed-data.
      return contentType.matches(CONTENT_TYPE_SMIME)
          && !verifyContentTypeSigned(contentType);
    } catch (IOException e) {
      // Read errors are rethrown unchecked with the path in the message.
      throw new RuntimeIOException("EML file not readable (" + encryptedPath
          + ")", e);
    }
  }

  /**
   * Returns the unsigned 16-bit integer stored at the given offset.
   *
   * @param buf the byte array where the integer is read from.
   * @param offset the index from which to read the first byte of a multi-byte.
   * @return a 16-bit unsigned integer in the form of a corresponding int value.
   *         The value always is positive and between 0 and (2^16)-1 inclusive.
   */
  private static int getU16(byte[] buf, int offset) {
    // Bytes are little-endian: buf[offset] is the low byte, so bytes 0x34, 0x12 give 0x1234
    // (4660); offset + 1 must be inside the array.
    return (((buf[offset] & 0xff) | ((buf[offset + 1] & 0xff) << 8)) & 0xffff);
  }

  /**
   * Returns the unsigned 32-bit integer stored at the given offset.
   *
   * @param buf the byte array where the integer is read from.
   * @param offset the index from which to read the first byte of a multi-byte.
   * @return a 32-bit integer in the form of a corresponding long value. The
   *         value always is positive and between 0 and (2^32)-1 inclusive.
   */
  private static long getU32(byte[] buf, int offset) {
    // The top byte is widened to long before the 24-bit shift so values of 0x80000000 and above
    // stay positive; bytes 0x01, 0x00, 0x00, 0x80 give 2147483649.
    return (((buf[offset] & 0xff) | ((buf[offset + 1] & 0xff) << 8)
        | ((buf[offset + 2] & 0xff) << 16) | (((long) (buf[offset + 3] & 0xff))
            << 24))
        & 0xffffffffL);
  }

  /**
   * Returns the content type of the given MSG file.
   *
   * @param msg the mail message.
   * @return the given content type or null if not set.
   */
  public static String getMapiMessageContentType(MAPIMessage msg) {
    if (msg.getMainChunks() == null) {
      // without a message body it is definitely not a MAPI message
      throw new MailDecodingException("Message content not readable.");
    }
    Chunks mainChunks = msg.getMainChunks();
    if (mainChunks.getMessageHeaders() != null) {
      // received mail known content type or mapi message if header can not be
      // parsed
      String headersText = mainChunks.getMessageHeaders().getValue();
      if (headersText != null) {
        // Properties of message header may contain more than one line of
        // Content-Type. Each new line should start with a space or tab (see RFC
        // RFC-822 or 2822). Nevertheless new lines might not start with any
        // space.
        String[] headers = headersText.split("\\R(?!\\s)");
        Pattern p = Pattern.compile("[Cc]ontent-[Tt]ype:\\s*(.*)");
        for (String header : headers) {
          Matcher m = p.matcher(header);
          if (m.find()) {
            // The value is taken from the capture start to the end of the header, with folding
            // breaks collapsed to single spaces.
            return header.substring(m.start(1))
                .replaceAll("\\R\\s*", " ").trim();
          }
        }
      }
    }
    // If standard info fields can not be found we tried to identify specific
    // custom field which may be are added by other mail sender than Microsoft.
    return findMapiMessageNamedProperty(msg);
  }

  /**
   * Verifies whether the given message is in fact an S/MIME encrypted file. The
   * {@code MSG} format cannot be differentiated by its file extension by another
   * means than parsing the message class. If it contains an entry which help to
   * identify the mail content we consider it. We also search for a specific
   * PKCS7 Mime Type in the Content-Type header if set.
   *
   * @param encryptedPath the file to check for encryption.
   * @return true if file is S/MIME encrypted. False if not encrypted or
   *         signed/multipart-signed
   */
  public static boolean verifyMapiMessageSmimeEncrypted(String encryptedPath) {
    try (
        FileInputStream fs = new FileInputStream(encryptedPath);
        POIFSFileSystem npoi = new POIFSFileSystem(fs);
        MAPIMessage msg = new MAPIMessage(npoi)) {
      if (msg.getMainChunks() == null) {
        // without a message body it is definitely not s/mime encrypted
        throw new MailDecodingException("Message content not readable.");
      }
      Chunks mainChunks = msg.getMainChunks();
      if (mainChunks.getMessageClass() == null) {
        throw new MailDecodingException("Message class not readable.");
      }
      String msgClass = mainChunks.getMessageClass().getValue();
      // Microsoft message types
      boolean check = msgClass.matches("(?i).*\\.SMIME.*")
          && !msgClass.matches("(?i).*\\.MultipartSigned.*");
      if (check) {
        // Check a second time with the rarely found Content-Type.
        String mimeType = getMapiMessageContentType(msg);
        // A null Content-Type leaves the message-class result unchanged.
        if (mimeType != null && verifyContentTypeSigned(mimeType)) {
          check = false;
        }
      }
      return check;
    } catch (IOException e) {
      // Read and OLE parse errors are rethrown unchecked with the path in the message.
      throw new RuntimeIOException(
          "MSG file not readable (" + encryptedPath + ")", e);
    }
  }

  /**
   * Checks whether the given MIME type string matches the S/MIME signed pattern.
   *
   * @param ct the MIME type of the mail.
   * @return {@code true} if signed, {@code false} otherwise.
   */
  private static boolean verifyContentTypeSigned(String ct) {
    return ct.matches(CONTENT_TYPE_SMIME_SIGNED);
  }

  /**
   * Looks for a specific chunk of the mapi message to identify the real mail
   * content type.
   *
   * @param msg the mail message.
   * @return null if the chunk could not be found. If that chunk is of type
   *         {@link StringChunk} the expected value will be returned. If it can
   *         not be identified the result will be a String containing the class
   *         name of that unknown Chunk type object.
   */
  private static String findMapiMessageNamedProperty(MAPIMessage msg) {
    // custom properties are not sorted in chunk list so locate properties by id
    // and type
    Chunks mainChunks = msg.getMainChunks();
    if (mainChunks == null) {
      // without a message body
      throw new MailDecodingException("MSG file could not be read.");
    }
    byte[] customPropertiesData = null;
    byte[] customPropertyNamesData = null;
    byte[] customPropertyGuids = null;
    if (msg.getNameIdChunks() != null) {
      for (Chunk c : msg.getNameIdChunks().getAll()) {
        if (c instanceof ByteChunk) {
          ByteChunk byteChunk = (ByteChunk) c;
          switch (c.getEntryName()) {
            case CUSTOM_PROPERTY_CHUNK_NAME:
              customPropertiesData = byteChunk.getValue();
              break;
            case CUSTOM_PROPERTY_NAMES_CHUNK_NAME:
              customPropertyNamesData = byteChunk.getValue();
              break;
            case CUSTOM_PROPERTY_GUID_CHUNK_NAME:
              customPropertyGuids = byteChunk.getValue();
              break;
            default:
              // this is not a relevant chunk
          }
        }
        // The scan stops early once all three name-id streams are found; any stream still null
        // disables the matching step below.
        if (customPropertyGuids != null && customPropertiesData != null && customPropertyNamesData != null) {
          // we found all parts needed to extract custom attributes
          break;
        }
      }
    }
    for (Map.Entry<MAPIProperty, List<Chunk>> c : mainChunks.getAll()
        .entrySet()) {
      for (Chunk chunk : c.getValue()) {
        // Only chunk ids above 0x8000 are treated as named properties; customId indexes eight-byte
        // descriptors, so id 0x8003 reads the descriptor at byte 24.
        if (chunk.getChunkId() > 0x8000
            && customPropertiesData != null) {
          // data chunk for custom properties has ids beginning from 0x8000
          // each custom attribute needs eight bytes of property descriptions
          int customId = chunk.getChunkId() - 0x8000;
          int descOffset = customId * 8;
          if (descOffset + 8 > customPropertiesData.length) {
            // property description is not part of the custom property data
            continue;
          }
          // The low bit of the 16-bit field at descriptor byte 4 marks a string-named property
          // whose name offset is held in the first four bytes.
          int flags = getU16(customPropertiesData, descOffset + 4);
          if ((flags & 0x0001) != 0 && customPropertyNamesData != null) {
            // we expected a unicode name
            long offset = getU32(customPropertiesData, descOffset);
            // The offset is a long from getU32, so this bound check runs before the int cast and
            // before any read of the length prefix.
            if (offset + 4 > customPropertyNamesData.length) {
              // name entry is not part of the property names data
              continue;
            }
            long len = getU32(customPropertyNamesData, (int) offset);
            // Written as a subtraction so that a length near 2^32 cannot overflow the sum; the
            // name must fit after the four-byte length prefix.
            if (len > customPropertyNamesData.length - offset - 4) {
              // name exceeds the property names data
              continue;
            }
            // Names are read as UTF-16LE, so len counts bytes; "content-type" takes 24 bytes.
            String propName = new String(customPropertyNamesData,
                (int) offset + 4, (int) len, StandardCharsets.UTF_16LE);
            if (INTERNET_CONTENT_TYPE.equalsIgnoreCase(propName)) {
              String valueText;
              if (chunk instanceof StringChunk) {
                valueText = ((StringChunk) chunk).getValue();
              } else {
                // A chunk that is not a StringChunk yields its toString text rather than a decoded
                // value.
                valueText = chunk.toString();
              }
              return valueText;
            }
          }
        }
      }
    }
    // cannot help with that, no interlanguage property name found
    return null;
  }

  /**
   * Verifies whether the given file is in fact an S/MIME encrypted file. The
   * formats cannot be differentiated by its file extension by another means than
   * searching for a specific PKCS7 Mime Type in the Content-Type header (see
   * {@link #verifyMimeMessageSmimeEncrypted(String)}) or by checking the message
   * class of {@code MSG} file.
   *
   * @param encryptedPath the file to check for encryption.
   * @return true if file is S/MIME encrypted. False if not encrypted. Signed or
   *         multipart signed files are not checked for their signature so may be
   *         considered as encrypted even if not signed or manipulated.
   * @throws MessagingException if MIME decoding is not possible.
   */
  public static boolean verifySmimeEncrypted(String encryptedPath)
      throws MessagingException {
    if (encryptedPath == null) {
      return false;
    }
    // The format is picked only by a case-insensitive .eml or .msg suffix; any other name throws,
    // and null returns false.
    if (encryptedPath.matches("(?i).*\\.eml")) {
      return verifyMimeMessageSmimeEncrypted(encryptedPath);
    } else if (encryptedPath.matches("(?i).*\\.msg")) {
      return verifyMapiMessageSmimeEncrypted(encryptedPath);
    } else {
      throw new MailDecodingException(
          "Unrecognized format (" + encryptedPath + ")");
    }
  }

}
