/*
 * Reads a mail message from a MIME file or a .msg file, then either decrypts its S/MIME enveloped
 * body or strips a CMS signature, and writes the result as a new MIME file. Both operations start
 * in getMimeMessageFromFile, which picks the parser by file extension; a .msg file is rebuilt into
 * a MimeMessage from its MAPI chunks, header lines and one SMIME.P7M attachment. Decryption asks a
 * KeyStoreConfig to walk its keystores until one holds a private key that matches a recipient
 * entry of the envelope. Separate public checks test a stream, file or message for signed or
 * enveloped content by matching content types against regular expressions and, for .msg input, the
 * MAPI message class. The static filePath must be set before verifySmimeSignedAll needs its
 * fallback of reopening the file.
 */
package com.selbelio.smime;

import com.selbelio.exception.InvalidMessageException;
import com.selbelio.exception.NotEncryptedMessageException;
import com.selbelio.exception.SMimeRuntimeException;

import jakarta.activation.DataHandler;
import jakarta.mail.Header;
import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.util.ByteArrayDataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.function.BiPredicate;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.FilenameUtils;
import org.apache.poi.hsmf.MAPIMessage;
import org.apache.poi.hsmf.datatypes.AttachmentChunks;
import org.apache.poi.hsmf.datatypes.ByteChunk;
import org.apache.poi.hsmf.datatypes.Chunk;
import org.apache.poi.hsmf.datatypes.Chunks;
import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.datatypes.PropertyValue;
import org.apache.poi.hsmf.datatypes.RecipientChunks;
import org.apache.poi.hsmf.datatypes.StringChunk;
import org.apache.poi.hsmf.exceptions.ChunkNotFoundException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.RecipientInformationStore;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientId;
import org.bouncycastle.mail.smime.SMIMEEnveloped;
import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** This class is used to perform a sMIME operation. Available operations:
 *      To enter desired operation execute the main method and
 *      define the operation in mode parameter. Where
 *      mode == 1: for Decryption
 *      mode == 2: for Signature Removal
 *
 * Decrypt an encrypted sMIME message
 */
public class SMimeDecryption {



    /**
     * JCA keystore type for the operating system's personal store; where the platform lacks it,
     * KeyStore.getInstance throws KeyStoreException, which runForKeyStores logs before it goes on
     * to the PFX files.
     */
    private static final String WINDOWS_KEYSTORE = "WINDOWS-MY";
    private static final Logger LOG = LoggerFactory.getLogger(SMimeDecryption.class);
    /**
     * Prefix for every log line; each method builds its own DESC_METHOD string from it.
     */
    private static final String DESC_NAME = SMimeDecryption.class.getSimpleName();

    /**
     * Values accepted as the first command-line argument of main.
     */
    private static final int MODE_DECRYPTION = 1;
    private static final int MODE_SIGNATURE = 2;

    /**
     * Process exit codes: main exits with 201 only for NotEncryptedMessageException, and with 200
     * for an unknown mode or any other exception.
     */
    private static final int RETURNCODE_ERROR = 200;
    private static final int RETURNCODE_NOTENCRYPTED = 201;

    /**
     * SMIME_REGEX is part of the signing list and leaves out enveloped data, which the encryption
     * check must see; SMIME_REGEX1 is used only for the encryption check.
     */
    private static final String SMIME_REGEX = "^\\s*application/(x-)?pkcs7-mime(?!.*smime-type=enveloped-data).*$";
    /**
     * Used with matches() and DOTALL, so the whole content type must start, after optional
     * whitespace, with the pkcs7-mime type; "application/x-pkcs7-mime; name=smime.p7m" matches,
     * and any smime-type parameter is accepted.
     */
    private static final String SMIME_REGEX1 = "^\\s*application/(x-)?pkcs7-mime.*$";
    /**
     * Used unanchored with find(), so the parameter may sit anywhere after the media type:
     * "application/pkcs7-mime; name=smime.p7m; smime-type=enveloped-data" matches.
     */
    private static final String SMIME_ENVELOP_REGEX = "application\\/(x-)?pkcs7-mime.*smime-type=enveloped-data";
    private static final String SMIME_SIGN_REGEX = "application\\/(x-)?pkcs7-mime.*smime-type=signed-data";
    private static final String SMIME_SIGNATURE_REGEX = "application\\/(x-)?pkcs7-signature";
    /**
     * Requires the quoted protocol parameter, e.g. multipart/signed;
     * protocol="application/pkcs7-signature"; micalg=sha-256 matches through find().
     */
    private static final String SMIME_MULTIPART_SIGNED_REGEX = "multipart\\/signed.*protocol=\"application/(x-)?pkcs7-signature\"";
    private static final String SMIME_MULTIPART_SIGNED_REGEX1 = "multipart\\/signed";
    /**
     * Unlike the other pkcs7-mime patterns, this one has no optional "x-" prefix.
     */
    private static final String SMIME_CERTIFICATES_ONLY_REGEX = "application\\/pkcs7-mime.*smime-type=certs-only";
    /**
     * Entry names of the three byte streams that getCustomByteChunks collects from the name-ID
     * storage of a .msg file: the one read as 8-byte property descriptors, the one read as
     * length-prefixed UTF-16LE names, and the one read as 16-byte GUIDs.
     */
    private static final String CUSTOM_PROPERTY_CHUNK_NAME = "__substg1.0_00030102";
    private static final String CUSTOM_PROPERTY_NAMES_CHUNK_NAME = "__substg1.0_00040102";
    private static final String CUSTOM_PROPERTY_GUID_CHUNK_NAME = "__substg1.0_00020102";
    /**
     * Compared as a string with the output of getGuid, so it must keep that uppercase,
     * dash-grouped form.
     */
    private static final String PSETID_COMMON = "00062008-0000-0000-C000-000000000046";
    /**
     * Numeric id that, together with the GUID above, marks the named property whose value
     * searchMainChunkForMessageHeader returns; transferHeader may use that value as the From
     * address.
     */
    private static final int PIDLIDINTERNETACCOUNTNAME = 0x8580;
    /**
     * Compared case-insensitively with .msg attachment file names, and in verifySmimeEncrypted
     * with the message's own file name.
     */
    private static final String SMIME_CERTIFICATE = "SMIME.P7M";
    /**
     * Two-placeholder log pattern: the method prefix first, then the message text.
     */
    private static final String ERROR_FORMAT = "{}e: {}";
    /**
     * Static and mutable, so it is shared by every caller and thread; verifySmimeSignedAll reopens
     * the file at this path when the caller's stream is already used up.
     */
    @Setter
    @Getter
    private static String filePath;
    /**
     * A content type counts as signed when any one of these matches with find() and DOTALL; the
     * lookahead in SMIME_REGEX keeps enveloped-data types out of the list.
     */
    private static final List<String> SMIME_SIGN_REGEXPS = List.of(
            SMIME_SIGN_REGEX,
            SMIME_REGEX,
            SMIME_SIGNATURE_REGEX,
            SMIME_MULTIPART_SIGNED_REGEX,
            SMIME_MULTIPART_SIGNED_REGEX1,
            SMIME_CERTIFICATES_ONLY_REGEX);


    /**
     * Private constructor: every operation is a static method or lives on the nested
     * KeyStoreConfig.
     */
    private SMimeDecryption() {
    }

    /**
     * Entry Point to do sMime operations
     */
    public static void main(String[] args) {
        final String DESC_METHOD = DESC_NAME + ": main: ";
        try {
            // With fewer than two arguments main only logs and returns without calling
            // System.exit.
            if (args.length < 2) {
                LOG.error("{}No parameter.", DESC_METHOD);
            } else {
                // A mode that is not a number throws NumberFormatException, which the generic
                // catch turns into exit code 200; for example the arguments "1 in.msg" decrypt
                // in.msg to in_decrypted.eml in the same folder.
                int mode = Integer.parseInt(args[0]);
                String inputPath = args[1];
                String outputPath = null;
                // The output path is optional; passing null on lets the chosen operation derive
                // one beside the input file.
                if (args.length > 2) {
                    outputPath = args[2];
                }
                if (mode == MODE_DECRYPTION) {
                    decryptSMime(inputPath, outputPath);
                } else if (mode == MODE_SIGNATURE) {
                    removeMimeSignature(inputPath, outputPath);
                } else {
                    LOG.error("{}Unknown mode {}.", DESC_METHOD, mode);
                    System.exit(RETURNCODE_ERROR);
                }
            }
        } catch (NotEncryptedMessageException e) {
            // The not-encrypted case gets its own exit code so a calling process can tell it from
            // a failure; decryptSMimeMail has already logged it.
            System.exit(RETURNCODE_NOTENCRYPTED);
        } catch (Exception e) { // NOSONAR
            LOG.error(ERROR_FORMAT, DESC_METHOD, e.getMessage());
            System.exit(RETURNCODE_ERROR);
        }
    }

    /**
     * Private method for construct MimeMessage from file
     *
     * @param encryptedPath path to encrypted file
     * @return a MimeMessage instance
     */
    private static MimeMessage getMimeMessageFromFile(String encryptedPath) {
        final String DESC_METHOD = DESC_NAME + ": getMimeMessageFromFile: ";
        // Session.getDefaultInstance hands back the one default session of the JVM, so the system
        // properties count only on the first call that creates it.
        Properties props = System.getProperties();
        Session session = Session.getDefaultInstance(props, null);
        File messageFile = new File(encryptedPath);
        // Only an extension of "msg", in any case, goes through MAPI conversion; anything else,
        // including a name with no extension, is parsed as raw MIME text.
        String fileExtension = getFileExtension(messageFile);
        MimeMessage m;
        try {
            if (fileExtension != null && fileExtension.equalsIgnoreCase("MSG")) {
                m = createMimeMessageFromMsg(session, messageFile);
                LOG.info("{} Created MimeMessage. ", DESC_METHOD);
            } else {
                // The stream can be closed right after the constructor, because MimeMessage parses
                // the whole message from a plain file stream into memory.
                try (FileInputStream streamIn = new FileInputStream(encryptedPath)) {
                    LOG.info("{}Created FileInputStream.", DESC_METHOD);
                    m = new MimeMessage(session, streamIn);
                }
                LOG.info("{}Created MimeMessage.", DESC_METHOD);
            }
            return m;
        } catch (SMimeRuntimeException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Error reading message file: " + e.getMessage());
            throw e;
        } catch (IOException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Error while trying to read in message via stream. :" + e.getMessage());
            throw new SMimeRuntimeException(e);
        } catch (Exception e) {
            if ("key invalid in message.".equalsIgnoreCase(e.getMessage())) {
                LOG.error(ERROR_FORMAT, DESC_METHOD, "Error decrypting message: " + e.getMessage());
            }
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Error reading message file: Illegal key size. Use the unlimited JRE.");
            throw new SMimeRuntimeException(e);
        }
    }

    /**
     * Public method which calls decryptSMimeMail with default KeyStoreConfig and can handle exceptions
     *
     * @param encryptedPath encrypted path
     * @param decryptedPath decrypted path
     * @throws NotEncryptedMessageException if MessageIsNotEncrypted
     */
    public static void decryptSMime(String encryptedPath, String decryptedPath) throws NotEncryptedMessageException {
        // Discards the returned path; the default KeyStoreConfig searches the Windows personal
        // store and no PFX files.
        decryptSMimeMail(encryptedPath, decryptedPath, new KeyStoreConfig());
    }

    /**
     * Public method which calls decryptSMimeMail with default KeyStoreConfig and can handle exceptions
     *
     * @param encryptedPath encrypted path
     * @param decryptedPath decrypted path
     * @return decrypted Path
     * @throws NotEncryptedMessageException if MessageIsNotEncrypted
     */
    public static String decryptSMimeMail(String encryptedPath, String decryptedPath) throws NotEncryptedMessageException {
        return decryptSMimeMail(encryptedPath, decryptedPath, new KeyStoreConfig());
    }

    /**
     * Public method which decrypts the sMIME message with the given KeyStoreConfig and writes it to a file
     *
     * @param encryptedPath  encrypted path
     * @param decryptedPath  decrypted path
     * @param keystoreConfig keystore configuration
     * @return decrypted Path
     * @throws NotEncryptedMessageException if MessageIsNotEncrypted
     */
    public static String decryptSMimeMail(String encryptedPath, String decryptedPath, KeyStoreConfig keystoreConfig) throws NotEncryptedMessageException {
        final String DESC_METHOD = DESC_NAME + ": decryptSMimeMail: ";
        LOG.info("{}***  Start of SELBELIO sMIME decryption  ***", DESC_METHOD);
        try {
            LOG.info("{}Encrypted message: [{}]", DESC_METHOD, encryptedPath);
            // The order matters: the encryption check runs before decryptMessage, so plain input
            // raises NotEncryptedMessageException instead of a CMS parse error.
            MimeMessage m = getMimeMessageFromFile(encryptedPath);
            boolean smimeEncrypted = verifySmimeEncrypted(m);
            if (!smimeEncrypted) {
                // Null file name or content type is logged as "<null>" so the warning still
                // prints.
                LOG.warn("{}Not an encrypted message: {} [{}]", DESC_METHOD, m.getFileName() == null ? "<null>" : m.getFileName(), m.getContentType() == null ? "<null>" : m.getContentType());
                throw new NotEncryptedMessageException("Not an encrypted message.");
            }
            m = decryptMessage(m, keystoreConfig);
            LOG.info("{}Saving decrypted message to file...", DESC_METHOD);
            // Default output: the input's directory, its base name and "_decrypted.eml";
            // /data/in/mail.msg becomes /data/in/mail_decrypted.eml, and a.b.msg becomes
            // a.b_decrypted.eml because removeExtension drops only the last extension.
            if (decryptedPath == null) {
                File messageFile = new File(encryptedPath);
                String tempPath = messageFile.getAbsolutePath().substring(0, messageFile.getAbsolutePath().lastIndexOf(File.separator));
                decryptedPath = tempPath + File.separator + FilenameUtils.removeExtension(messageFile.getName()) + "_decrypted.eml";
            }
            // Files.newOutputStream with no options creates the file or truncates an existing one.
            try (OutputStream out = Files.newOutputStream(Paths.get(decryptedPath))) {
                m.writeTo(out);
            }
            LOG.info("{}Decrypted message: [{}]", DESC_METHOD, decryptedPath);
        } catch (SMimeRuntimeException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to decrypt: " + e.getMessage());
            throw e;
        } catch (NotEncryptedMessageException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "1: " + e.getMessage());
            throw e;
        } catch (RuntimeException | IOException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to write to output stream: 2: " + e.getMessage());
            throw new SMimeRuntimeException(e);
        } catch (Exception e) { // NOSONAR
            // Remaining checked exceptions, for instance a MessagingException raised while
            // decrypting or rebuilding the message, are wrapped too.
            LOG.error(ERROR_FORMAT, DESC_METHOD, "3: " + e.getMessage());
            throw new SMimeRuntimeException(e);
        } finally {
            LOG.info("{}***  End of SELBELIO sMIME decryption  ***", DESC_METHOD);
        }
        // Returns the derived path when the caller passed null.
        return decryptedPath;
    }

    // -------------------------------------------------------------------------------------
    // -- Various Functions to extract USHORT, ULONG and String from Byte Arrays

    private static int getU16(final byte[] buf, final int offset) {
        // Little-endian: the byte at offset is the low byte, so {0x34, 0x12} gives 0x1234; it
        // needs offset + 1 to lie inside the array.
        return ((buf[offset] & 0xFF) | (((int) buf[offset + 1] & 0xFF) << 8)) & 0xFFFF;
    }

    private static long getU32(final byte[] buf, final int offset) {
        // Little-endian over four bytes; the top byte is widened to long so {0x01, 0x00, 0x00,
        // 0x80} gives 2147483649 instead of a negative int.
        return ((buf[offset] & 0xFF) | (((int) buf[offset + 1] & 0xFF) << 8)
                | (((int) buf[offset + 2] & 0xFF) << 16) | (((long) buf[offset + 3] & 0xFF) << 24)) & 0xffffffffL;
    }

    private static String formatByte0S(final byte b) {
        // Masking with 0xFF stops sign extension and a zero is prepended, so (byte) 0x0A gives
        // "0A" and (byte) 0xFF gives "FF".
        String res = Integer.toHexString(b & 0xFF).toUpperCase();
        if (res.length() < 2) {
            res = "0" + res;
        }
        return res;
    }

    private static String getGuid(final byte[] customPropertyGuids, final int guidOffset) {
        // Formats the 16 bytes at guidOffset in dashed groups of 4, 2, 2, 2 and 6 bytes; the first
        // three groups are little-endian and written back to front, the last two in stored order,
        // so bytes 00 01 02 ... 0F give "03020100-0504-0706-0809-0A0B0C0D0E0F".
        StringBuilder sbPropSet = new StringBuilder();
        int voffset = guidOffset;
        for (var i = voffset + 3; i >= voffset; i--) {
            sbPropSet.append(formatByte0S(customPropertyGuids[i]));
        }
        sbPropSet.append("-");
        voffset = guidOffset + 4;
        for (var i = voffset + 1; i >= voffset; i--) {
            sbPropSet.append(formatByte0S(customPropertyGuids[i]));
        }
        sbPropSet.append("-");
        voffset = guidOffset + 6;
        for (var i = voffset + 1; i >= voffset; i--) {
            sbPropSet.append(formatByte0S(customPropertyGuids[i]));
        }
        sbPropSet.append("-");
        voffset = guidOffset + 8;
        for (var i = voffset; i < voffset + 2; i++) {
            sbPropSet.append(formatByte0S(customPropertyGuids[i]));
        }
        sbPropSet.append("-");
        voffset = guidOffset + 10;
        for (var i = voffset; i < voffset + 6; i++) {
            sbPropSet.append(formatByte0S(customPropertyGuids[i]));
        }
        return sbPropSet.toString();
    }

    /**
     * Private method which takes a .msg file and creates a MimeMessage object from it.
     *
     * @param session     the current mail session
     * @param messageFile the .msg file
     * @return the MimeMessage
     * @throws MessagingException Exception due to adding of attachment into MimeMessage
     * @throws IOException        Exception due to Error while trying to parse MSG message.
     */
    private static MimeMessage createMimeMessageFromMsg(Session session, File messageFile) throws IOException, MessagingException {
        final String DESC_METHOD = DESC_NAME + ": createMimeMessageFromMsg: ";
        // Checks the file before POI opens it, so a missing or empty file ends in an
        // SMimeRuntimeException with a clear message.
        verifyMessageFile(messageFile);
        LOG.info("{}Converting .msg to MimeMessage.", DESC_METHOD);
        // Both POI objects close when the method exits; the returned MimeMessage holds only what
        // was copied into it: headers, addresses and the attachment bytes.
        try (POIFSFileSystem npoi = new POIFSFileSystem(messageFile); MAPIMessage mapiMsg = new MAPIMessage(npoi)) {
            MimeMessage mimeMsg = new MimeMessage(session);
            LOG.info("{}Created NPOIFSFileSystem, MAPIMessage und MimeMessage...", DESC_METHOD);
            Chunks mainChunks = mapiMsg.getMainChunks();
            // Thrown as SMimeRuntimeException, which getMimeMessageFromFile passes on unchanged.
            if (mainChunks == null) {
                throw new SMimeRuntimeException("Unexpected Message Format.");
            }

            HashMap<String, byte[]> customProperties = new HashMap<>();
            customProperties.put("customPropertiesData", null);
            customProperties.put("customPropertyNamesData", null);
            customProperties.put("customPropertyGuids", null);
            // getCustomByteChunks returns a new map holding only the streams it found, so a stream
            // that is absent reads as null in searchMainChunkForMessageHeader.
            customProperties = getCustomByteChunks(mapiMsg);
            // The account-name search must run before transferHeader, which uses its result as a
            // fallback sender.
            String pidLidInternetAccountName = searchMainChunkForMessageHeader(mainChunks, customProperties);
            transferHeader(mimeMsg, mainChunks, mapiMsg, pidLidInternetAccountName);
            try {
                // Stored transport header lines are added one at a time after transferHeader; a
                // line that fails is logged and skipped, and a message with no header chunk keeps
                // only what transferHeader set.
                for (String current : mapiMsg.getHeaders()) {
                    try {
                        mimeMsg.addHeaderLine(current);
                        LOG.debug("{}Message header: {}", DESC_METHOD, current);
                    } catch (MessagingException e) {
                        LOG.error(ERROR_FORMAT, DESC_METHOD, "Could not add header line to MimeMessage. : " + e.getMessage());
                    }
                }
                LOG.info("Added all headers to MimeMessage.");
            } catch (ChunkNotFoundException e) {
                LOG.error(ERROR_FORMAT, DESC_METHOD, "Could not retrieve header. : " + e.getMessage());
            }

            // Only the first attachment named SMIME.P7M whose MIME tag passes
            // isSmimeSigningAvailable becomes the message body; a tag of "application/pkcs7-mime"
            // passes through SMIME_REGEX, while "application/pkcs7-mime;
            // smime-type=enveloped-data" matches no pattern in the list and is skipped.
            if (mapiMsg.getAttachmentFiles().length != 0) {
                LOG.debug("{}Found {} attachments.", DESC_METHOD, mapiMsg.getAttachmentFiles().length);
                for (AttachmentChunks current : mapiMsg.getAttachmentFiles()) {
                    try {
                        LOG.debug("{}Attachment found in MimeMessage: {} [{} ({})]", DESC_METHOD, current.getPOIFSName(), current.getAttachFileName(), current.getAttachMimeTag());
                        // The per-chunk dump runs only at debug level.
                        if (LOG.isDebugEnabled()) {
                            for (Chunk c : current.getAll()) {
                                if (c instanceof StringChunk stringChunk) {
                                    LOG.debug("{}Attachment Property {} : {}  {}", DESC_METHOD, c.getEntryName(), stringChunk.getChunkId(), stringChunk.getValue());
                                }
                            }
                        }

                        if (current.getAttachFileName() != null && current.getAttachFileName().getValue().equalsIgnoreCase(SMIME_CERTIFICATE)
                                && Objects.nonNull(current.getAttachMimeTag()) && isSmimeSigningAvailable(current.getAttachMimeTag().getValue())) {
                            LOG.info("{}Processing attachment {} ...", DESC_METHOD, current.getPOIFSName());
                            // The attachment bytes become the whole body, so the loop stops after
                            // the first match.
                            setDataHandlerForMimeMsg(mimeMsg, current);
                            // only one attachment. break
                            break;
                        } else {
                            LOG.info("{}Attachment found in MimeMessage (not added): {} [{} ({})]", DESC_METHOD, current.getPOIFSName(), current.getAttachFileName(), current.getAttachMimeTag());
                        }
                    } catch (MessagingException e) {
                        LOG.error(ERROR_FORMAT, DESC_METHOD, "Could not transfer attachment into MimeMessage. : " + e.getMessage());
                        // A MessagingException here ends the conversion; getMimeMessageFromFile
                        // wraps it.
                        throw e;
                    }
                }
                LOG.debug("{}Done adding attachments to MimeMessage.", DESC_METHOD);
            } else {
                LOG.debug("{}No attachments found in MimeMessage.", DESC_METHOD);
            }
            return mimeMsg;
        } catch (IOException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Error while trying to build MimeMessage. : " + e.getMessage());
            throw e;
        }
    }

    /**
     * Add attachment to DataHandler of MimeMessage
     *
     * @param mimeMsg MimeMessage
     * @param current AttachmentChunks
     * @throws MessagingException MessagingException
     */
    private static void setDataHandlerForMimeMsg(MimeMessage mimeMsg, AttachmentChunks current) throws MessagingException {
        final String DESC_METHOD = DESC_NAME + ": setDataHandlerForMimeMsg: ";
        // The attachment bytes become the entire message body typed application/pkcs7-mime;
        // verifySmimeEncrypted later sees this type through getDataHandler(), and SMIMEEnveloped
        // or CMSSignedData read the bytes as the CMS structure.
        ByteArrayDataSource ds = new ByteArrayDataSource(current.getEmbeddedAttachmentObject(), "application/pkcs7-mime");
        DataHandler dh = new DataHandler(ds);
        mimeMsg.setDataHandler(dh);
        LOG.info("{}Added attachment to MimeMessage: {}", DESC_METHOD, current.getPOIFSName());
    }

    /**
     * Transfer header information, e.g., from, to, cc, subject, ...
     *
     * @param mimeMsg                  MimeMessage
     * @param mainChunks               Chunks
     * @param mapiMsg                  MAPIMsg
     * @param pidLidInternetAccountName String Name of Internet Account
     * @throws MessagingException Exception regarding Message processing
     */
    private static void transferHeader(MimeMessage mimeMsg, Chunks mainChunks, MAPIMessage mapiMsg,
                                       String pidLidInternetAccountName) throws MessagingException {
        final String DESC_METHOD = DESC_NAME + ": transferHeader: ";
        // Rebuilds subject, date, sender and recipients only when the stored transport headers are
        // missing or blank; otherwise the header lines added afterwards supply them and this
        // method does nothing.
        if (mainChunks.getMessageHeaders() == null || mainChunks.getMessageHeaders().getValue() == null || mainChunks.getMessageHeaders().getValue().trim().isEmpty()) {
            try {
                mimeMsg.setSubject(mapiMsg.getSubject());
                Calendar messageDate = mapiMsg.getMessageDate();
                if (messageDate != null) {
                    mimeMsg.setSentDate(messageDate.getTime());
                }
                String addrType = null;
                @SuppressWarnings("squid:S1135")
                List<Chunk> addressTypeVal = mainChunks.getAll().get(MAPIProperty.SENDER_ADDRTYPE);
                if (addressTypeVal != null && !addressTypeVal.isEmpty()) {
                    // TODO: Maybe the list result cannot distinct 2 or more characters.
                    addrType = addressTypeVal.get(0).toString().toLowerCase();
                }
                // mailAddressText is set back to null whenever the sender is not added, which is
                // what turns on the account-name fallback below.
                String mailAddressText = null;
                if (mainChunks.getEmailFromChunk() != null) {
                    mailAddressText = mainChunks.getEmailFromChunk().getValue();
                    if ("smtp".equals(addrType) && mailAddressText != null) {
                        try {
                            mimeMsg.addFrom(InternetAddress.parse(mailAddressText));
                            LOG.trace("{}FROM email \"{}\" of type \"{}\" added.", DESC_METHOD, mailAddressText, addrType);
                        } catch (AddressException e) {
                            LOG.error("{}FROM email \"{}\" of unknown format will not be added. : e: {}", DESC_METHOD, mailAddressText, e.getMessage());
                            mailAddressText = null;
                        }
                    } else {
                        LOG.error("{}FROM email \"{}\" of unknown type \"{}\" will not be added.", DESC_METHOD, mailAddressText, addrType);
                        mailAddressText = null;
                    }
                } else {
                    LOG.error("{}FROM email chunk not found.", DESC_METHOD);
                }
                // The fallback applies only to an account name that contains '@'; a parse failure
                // is logged and the message keeps no From address.
                if (mailAddressText == null && pidLidInternetAccountName != null && pidLidInternetAccountName.contains("@")) {
                    try {
                        mimeMsg.addFrom(InternetAddress.parse(pidLidInternetAccountName));
                        LOG.info("{}Using Account Name \"{}\" as FROM email address.", DESC_METHOD, pidLidInternetAccountName);
                    } catch (AddressException e) {
                        LOG.error("{}Account name \"{}\" cannot be used as FROM address. {}", DESC_METHOD, pidLidInternetAccountName, e.getMessage());
                    }
                }

                // Read recipients ...
                for (RecipientChunks rchunk : mapiMsg.getRecipientDetailsChunks()) {
                    InternetAddress address = null;
                    mailAddressText = null;
                    if (rchunk.getRecipientSMTPChunk() != null) {
                        mailAddressText = rchunk.getRecipientSMTPChunk().getValue();
                    } else if (rchunk.getRecipientEmailChunk() != null) {
                        mailAddressText = rchunk.getRecipientEmailChunk().getValue();
                    }
                    if (mailAddressText != null) {
                        try {
                            InternetAddress[] parsedAddress = InternetAddress.parse(mailAddressText);
                            if (parsedAddress.length > 0) {
                                address = parsedAddress[0];
                            }
                        } catch (AddressException e) {
                            LOG.error("{}Recipient email {} not a valid smtp address. e: {}", DESC_METHOD, mailAddressText, e.getMessage());
                        }

                        if (address == null) {
                            LOG.error("{}Recipient email {} not a valid smtp address.", DESC_METHOD, mailAddressText);
                        } else {
                            addrType = null;
                            if (rchunk.getDeliveryTypeChunk() != null) {
                                addrType = rchunk.getDeliveryTypeChunk().getValue();
                            }
                            // A delivery type other than smtp is only logged; the address is still
                            // added.
                            if (!"smtp".equalsIgnoreCase(addrType)) {
                                LOG.debug("{}Recipient email \"{}\" is of type \"{}\".", DESC_METHOD, address, addrType);
                            }
                            // read recipienttype
                            int recipientType = -1;
                            // The recipient type stays -1 when the property is missing or not an
                            // Integer; the switch then logs and skips that recipient.
                            List<PropertyValue> vals = rchunk.getProperties().get(MAPIProperty.RECIPIENT_TYPE);
                            if (vals != null && !vals.isEmpty()) {
                                Object val = vals.get(0).getValue();
                                if (val instanceof Integer intVal) {
                                    recipientType = intVal;
                                }
                            }
                            // MAPI recipient types 1, 2 and 3 map to To, Cc and Bcc.
                            switch (recipientType) {
                                case 1 ->
                                        mimeMsg.addRecipient(Message.RecipientType.TO, address);
                                case 2 ->
                                        mimeMsg.addRecipient(Message.RecipientType.CC, address);
                                case 3 ->
                                        mimeMsg.addRecipient(Message.RecipientType.BCC, address);
                                default ->
                                        LOG.error("{}Unknown mail address type {} for address {}", DESC_METHOD, recipientType,
                                                address);
                            }
                        }
                    } else {
                        LOG.error("{}Recipient email chunk not found.", DESC_METHOD);
                    }
                }
            } catch (ChunkNotFoundException e) {
                // A missing chunk, such as the subject, ends the conversion as
                // SMimeRuntimeException.
                throw new SMimeRuntimeException("Unexpected Message Format.", e);
            }
        }
    }

    /**
     * Search the MainChunk if no message headers exist or LogLevel is debug. And returned the pidLidInternetAccountName.
     *
     * @param mainChunks Chunks
     * @param cps HashMap that contains three custom properties data.
     * @return String pidLidInternetAccountName
     */
    private static String searchMainChunkForMessageHeader(Chunks mainChunks, HashMap<String, byte[]> cps) {
        final String DESC_METHOD = DESC_NAME + ": searchMainChunkForMessageHeader: ";
        String pidLidInternetAccountName = null;
        // Runs when there are no stored headers, where the account name may be needed, or at debug
        // level to log every property; with headers present and debug off it returns null, and
        // transferHeader then has no use for it.
        if (mainChunks.getMessageHeaders() == null || LOG.isDebugEnabled()) {
            try {
                for (Map.Entry<MAPIProperty, List<Chunk>> c : mainChunks.getAll().entrySet()) {
                    for (Chunk chunk : c.getValue()) {
                        String mapiPropName = c.getKey().toString();
                        String valueText;
                        if (chunk instanceof StringChunk stringChunk) {
                            valueText = stringChunk.getValue();
                        } else {
                            valueText = chunk.toString();
                        }
                        // Chunk ids above 0x8000 are named properties; their descriptor sits at
                        // (id - 0x8000) * 8 in the descriptor stream, so id 0x8003 gives customId
                        // 3, descOffset 24, and flags read from bytes 28 and 29.
                        if (chunk.getChunkId() > 0x8000 && cps.get("customPropertiesData") != null) {
                            int customId = chunk.getChunkId() - 0x8000;
                            int descOffset = customId * 8;
                            int flags = getU16(cps.get("customPropertiesData"), descOffset + 4);
                            // guidIndex is flags shifted right by one; indexes below 3 leave guid
                            // null, index 3 reads offset 0 of the GUID stream and index 4 reads
                            // offset 16.
                            int guidIndex = flags >> 1;
                            String guid = null;
                            if (guidIndex > 2 && cps.get("customPropertyGuids") != null) {
                                int guidOffset = (guidIndex - 3) * 16;
                                guid = getGuid(cps.get("customPropertyGuids"), guidOffset);
                            }
                            // With the low flag bit set, the descriptor's first four bytes give an
                            // offset into the names stream, where a 4-byte length precedes the
                            // UTF-16LE name; a length of 8 there yields four characters.
                            if ((flags & 1) != 0 && cps.get("customPropertyNamesData") != null) {
                                long offset = getU32(cps.get("customPropertiesData"), descOffset);
                                long len = getU32(cps.get("customPropertyNamesData"), (int) offset);
                                String propName = new String(cps.get("customPropertyNamesData"), (int) offset + 4, (int) len, StandardCharsets.UTF_16LE);
                                LOG.debug("{}Outlook property_1: {} {} {}", DESC_METHOD, guid == null ? "" : "{" + guid + "} ", propName, valueText);
                            } else {
                                // With the bit clear, the first two descriptor bytes hold a
                                // numeric id; the value is kept only when both id and GUID match,
                                // and a later match replaces an earlier one.
                                int id = getU16(cps.get("customPropertiesData"), descOffset);
                                if (PSETID_COMMON.equals(guid) && id == PIDLIDINTERNETACCOUNTNAME) {
                                    pidLidInternetAccountName = valueText;
                                }
                                LOG.debug("{}Outlook property_2: {} {} {}", DESC_METHOD, guid == null ? "" : "{" + guid + "} ", id, valueText);
                            }
                        } else {
                            LOG.debug("{}Mapi property: {} {}", DESC_METHOD, mapiPropName, valueText);
                        }
                    }
                }
            } catch (RuntimeException e) {
                // Any runtime error, such as an offset beyond an array, stops the whole scan; an
                // account name found before it is still returned.
                LOG.debug("{}e: Exception enumerating Mapi properties: {}", DESC_METHOD, e.getMessage());
            }
        }
        return pidLidInternetAccountName;
    }

    /**
     * Gets all the three custom properties and store them into the hash map.
     *
     * @param mapiMsg MapiMessage
     * @return HashMap that contains three custom properties data.
     */
    private static HashMap<String, byte[]> getCustomByteChunks(MAPIMessage mapiMsg) {
        // Null name-ID chunks give an empty map; the loop stops early once all three streams are
        // found.
        HashMap<String, byte[]> cps = new HashMap<>();
        if (mapiMsg.getNameIdChunks() != null) {
            for (Chunk c : mapiMsg.getNameIdChunks().getAll()) {
                if (c instanceof ByteChunk byteChunk) {
                    switch (byteChunk.getEntryName()) {
                        case CUSTOM_PROPERTY_CHUNK_NAME -> cps.put("customPropertiesData", byteChunk.getValue());
                        case CUSTOM_PROPERTY_NAMES_CHUNK_NAME ->
                                cps.put("customPropertyNamesData", byteChunk.getValue());
                        case CUSTOM_PROPERTY_GUID_CHUNK_NAME -> cps.put("customPropertyGuids", byteChunk.getValue());
                        default -> { // do nothing with a default value
                        }
                    }
                }
                if (cps.get("customPropertyGuids") != null && cps.get("customPropertiesData") != null && cps.get("customPropertyNamesData") != null) {
                    break;
                }
            }
        }

        return cps;
    }

    /**
     * Verify the message file.
     *
     * @param messageFile File to verify
     */
    private static void verifyMessageFile(File messageFile) {
        // Checks run in order: null, then existence, then zero length, each with its own message.
        if (messageFile == null) {
            throw new SMimeRuntimeException("Message file undefined in createMimeMessageFromMsg.");
        }
        if (!messageFile.exists()) {
            throw new SMimeRuntimeException("Message file not found in createMimeMessageFromMsg.");
        }
        if (messageFile.length() == 0) {
            throw new SMimeRuntimeException("Message file is empty in createMimeMessageFromMsg.");
        }
    }

    /**
     * This internal class should contain the configuration to find the correct private keys
     */
    public static class KeyStoreConfig {

        /**
         * Holds one PFX path and its password for runForKeyStores; the password may be null and is
         * also used as the key password in findKey.
         */
        public static class PfxConfig {
            private final String filename;
            private final String keystorePassword;

            public PfxConfig(String filename, String keystorePassword) {
                this.filename = filename;
                this.keystorePassword = keystorePassword;
            }
        }

        /**
         * Defaults: search the Windows personal store and no PFX files; every with... method
         * returns a changed copy and leaves the receiver as it was.
         */
        private boolean useWindowsMy = true;
        private PfxConfig[] pfxFiles = null;

        public KeyStoreConfig() {
        }

        /**
         * The copy shares the pfxFiles array, which is safe here because withPfxFile always builds
         * a fresh array instead of writing into the old one.
         */
        private KeyStoreConfig(KeyStoreConfig init) {
            this.useWindowsMy = init.useWindowsMy;
            this.pfxFiles = init.pfxFiles;
        }

        /**
         * Add an additional pfx file to the KeyStoreConfig
         *
         * @param filename         filename of the keystore file
         * @param keystorePassword password of the keystore
         * @return new KeyStoreConfig filled with values
         */
        public KeyStoreConfig withPfxFile(String filename, String keystorePassword) {
            // Files keep the order they were added and are tried in that order; new
            // KeyStoreConfig().withPfxFile("a.pfx", "p").withOutWindowsStore() searches only
            // a.pfx.
            PfxConfig[] newPfxFiles = new PfxConfig[this.pfxFiles == null ? 1 : this.pfxFiles.length + 1];
            if (this.pfxFiles != null) {
                System.arraycopy(this.pfxFiles, 0, newPfxFiles, 0, this.pfxFiles.length);
            }
            newPfxFiles[newPfxFiles.length - 1] = new PfxConfig(filename, keystorePassword);
            KeyStoreConfig newConfig = new KeyStoreConfig(this);
            newConfig.pfxFiles = newPfxFiles;
            return newConfig;
        }

        /**
         * Create a new KeyStoreConfig without the Windows Keystore
         *
         * @return new KeyStoreConfig filled with values
         */
        public KeyStoreConfig withOutWindowsStore() {
            // Only the flag changes; any PFX files configured so far are kept.
            KeyStoreConfig newConfig = new KeyStoreConfig(this);
            newConfig.useWindowsMy = false;
            return newConfig;
        }

        /**
         * Execute the predicate for each keystore that was selected. The keystore is read and decrypted if required.
         *
         * @param predicate a predicate that is called for each KeyStore that is loaded with its keystore password.
         *                  Iteration ends when the predicate returns true.
         * @return true iff the predicate returned true for one of the keystores
         */
        public boolean runForKeyStores(BiPredicate<KeyStore, String> predicate) {
            // Tries the Windows store first and then each PFX file in order, stopping at the first
            // store the predicate accepts; a store that fails to open is logged and skipped, while
            // unchecked exceptions from the predicate leave this method.
            final String DESC_METHOD = DESC_NAME + ": getKeyStore: ";
            try {
                LOG.info("{}Trying to find keystore...", DESC_METHOD);
                if (useWindowsMy) {
                    KeyStore ks = KeyStore.getInstance(WINDOWS_KEYSTORE);
                    // The OS store loads with no stream and no password, and the predicate also
                    // receives null as the password.
                    ks.load(null, null);
                    if (predicate.test(ks, null)) {
                        return true;
                    }
                }
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
                LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to open keystore. : " + e.getMessage());
            }
            if (pfxFiles != null) {
                for (PfxConfig pfxFile : pfxFiles) {
                    try {
                        // PKCS12 is requested from the SunJSSE provider by name; if that provider
                        // is absent, NoSuchProviderException is logged and the file skipped.
                        KeyStore ks = KeyStore.getInstance("PKCS12", "SunJSSE");
                        try (FileInputStream fs = new FileInputStream(pfxFile.filename)) {
                            ks.load(fs, pfxFile.keystorePassword == null ? null : pfxFile.keystorePassword.toCharArray());
                        }
                        if (predicate.test(ks, pfxFile.keystorePassword)) {
                            return true;
                        }
                    } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException |
                             NoSuchProviderException e) {
                        LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to open keystore. : " + e.getMessage());
                    }
                }
            }
            return false;
        }
    }


    /**
     * This internal log function can be used to print all certificates to logger
     */
    @SuppressWarnings("unused")
    private static void logKeyStoreCertificates(KeyStore ks) {
        // Provider is a Properties map, so these lookups return null for keys it does not hold;
        // findKey calls this only at trace level.
        Provider provider = ks.getProvider();
        LOG.debug("Key Store Provider: {} - [{}] - {}", provider.get("Provider.id name"),
                provider.get("Provider.id version"), provider.get("Provider.id info"));
        Enumeration<String> e = null;
        try {
            e = ks.aliases();
        } catch (KeyStoreException e3) {
            LOG.debug("Error loading alias list {}", e3.getMessage());
        }
        // Counts every alias; details per alias are logged only at debug level.
        int c = 0;
        while ((e != null) && e.hasMoreElements()) {
            String alias = e.nextElement();
            c++;
            if (LOG.isDebugEnabled()) {
                logCertificateInformation(ks, alias);
            }
        }
        LOG.debug("{} certificates found.", c);
    }

    /**
     * Internal function to log certificate information
     *
     * @param ks    the keystore
     * @param alias the certificate alias
     */

    private static void logCertificateInformation(KeyStore ks, String alias) {
        final String DESC_METHOD = DESC_NAME + ": printLogForCertInfo";
        StringBuilder certInfoText = new StringBuilder();
        try {
            // Each certificate field sits in its own try, so one unreadable field prints "n/a" and
            // the rest still appear.
            certInfoText.append("\"").append(alias).append("\" ").append(ks.isKeyEntry(alias) ? " WITH KEY " : " WITHOUT KEY").append("\n");
            Certificate certificate = ks.getCertificate(alias);

            if (certificate instanceof X509Certificate cert) {

                try {
                    if (cert.getIssuerX500Principal() != null) {
                        certInfoText.append("Issuer: ").append(X500Name.getInstance(cert.getIssuerX500Principal().getEncoded())).append("\n");
                    }
                } catch (Exception e2) { // NOSONAR
                    certInfoText.append("Issuer: n/a\n");
                }
                try {
                    certInfoText.append("SerialNumber: ").append(cert.getSerialNumber().toString(16)).append("\n");
                } catch (Exception e2) { // NOSONAR
                    certInfoText.append("SerialNumber: n/a\n");
                }
                try {
                    byte[] ext = cert.getExtensionValue(Extension.subjectKeyIdentifier.getId());
                    if (ext != null) {
                        // getExtensionValue returns the extension wrapped in a DER OCTET STRING
                        // whose content is itself the key identifier's OCTET STRING, so it is
                        // unwrapped twice before hex encoding.
                        certInfoText.append("Key Id: ").append(Hex.toHexString(ASN1OctetString.getInstance(ASN1OctetString.getInstance(ext).getOctets()).getOctets())).append("\n");
                    }
                } catch (Exception e2) { // NOSONAR
                    certInfoText.append("Key Id:  n/a \n");
                }

                try {
                    certInfoText.append("NotBefore: ").append(cert.getNotBefore()).append("\n");
                } catch (Exception e2) { // NOSONAR
                    certInfoText.append("NotBefore:  n/a\n");
                }
                try {
                    certInfoText.append("NotAfter: ").append(cert.getNotAfter()).append("\n");
                } catch (Exception e2) { // NOSONAR
                    certInfoText.append("NotAfter:  n/a\n");
                }
            }
        } catch (RuntimeException | KeyStoreException e1) {
            StringWriter sw = new StringWriter();
            LOG.error("{}: Error: {} ", DESC_METHOD, e1.getMessage());
            certInfoText.append("Error reading \"").append(alias).append("\"\n").append(sw);
        }
        LOG.debug("{}: CERT INFO [{}] : {}", DESC_METHOD, alias, certInfoText);
    }


    /**
     * Entry for Keystore Config with pointer to key entry and certificate entry.
     */
    private static class BCSMimeKeyInfo {
        /**
         * Filled by the lambda in findKey: recId is the envelope's recipient entry that matches
         * the key's certificate, and key is the private key used to open it.
         */
        private RecipientInformation recId;
        private PrivateKey key;
        private String alias;

        @Override
        public String toString() {
            return "BCSMimeKeyInfo [recId=" + recId + ", key=" + key + ", alias=" + alias + "]";
        }
    }

    /**
     * Function to find the private Key the sMIME message was encrypted with.
     *
     * @param keystoreConfig KeyStoreConfiguration
     * @param recInfos       Recipient Information from sMIME message
     * @return Information from keystore
     */

    private static BCSMimeKeyInfo findKey(KeyStoreConfig keystoreConfig, RecipientInformationStore recInfos) {
        final String DESC_METHOD = DESC_NAME + ": findKey: ";
        // The lambda writes into result and returns true only after setting all three fields; when
        // no store yields a match the method returns null.
        BCSMimeKeyInfo result = new BCSMimeKeyInfo();
        if (keystoreConfig.runForKeyStores((keystore, keystorePassword) -> {
            if (LOG.isTraceEnabled()) {
                logKeyStoreCertificates(keystore);
            }
            try {

                Enumeration<String> aliases = keystore.aliases();
                if (aliases == null) {
                    LOG.error("{}Aliases not found", DESC_METHOD);
                    throw new KeyStoreException("Aliases not found");
                }
                LOG.info("{}Decrypting message...", DESC_METHOD);
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    // Only key entries count; their certificate is cast to X509Certificate, and a
                    // certificate of any other type would end the search with ClassCastException.
                    if (keystore.isKeyEntry(alias)) {
                        Certificate cert = keystore.getCertificate(alias);
                        // JceKeyTransRecipientId builds the issuer, serial number and subject key
                        // identifier from the certificate, and the store returns the matching
                        // recipient entry or null.
                        RecipientInformation recId = recInfos.get(new JceKeyTransRecipientId((X509Certificate) cert));
                        if (recId != null) {
                            // The keystore password doubles as the key password; for the Windows
                            // store both are null.
                            char[] pwdA = keystorePassword == null ? null : keystorePassword.toCharArray();
                            PrivateKey key = (PrivateKey) keystore.getKey(alias, pwdA);
                            // A null key leaves the fields unset and moves on to the next alias.
                            if (key != null) {
                                result.alias = alias;
                                result.key = key;
                                result.recId = recId;
                                return true;
                            }
                        }
                    }
                }
                return false;

            } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException e) {
                // BiPredicate cannot throw checked exceptions, so they are wrapped; the runtime
                // exception passes through runForKeyStores and stops the search of the stores not
                // yet tried.
                throw new SMimeRuntimeException(e);
            }
        })) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Private function to decrypt a sMIME encrypted message
     *
     * @param encrypted      the encrypted MimeMessage
     * @param keystoreConfig KeyStoreConfig
     * @return MimeMessage containing the decrypted message.
     * @throws MessagingException       in case of other errors regarding MimeMessage structure.
     * @throws InvalidMessageException  in case the MimeMessage argument is null
     */
    private static MimeMessage decryptMessage(MimeMessage encrypted, KeyStoreConfig keystoreConfig) throws MessagingException, InvalidMessageException {
        final String DESC_METHOD = DESC_NAME + ": decryptMessage: ";
        // A null message raises InvalidMessageException; a null config raises
        // SMimeRuntimeException.
        if (encrypted == null) {
            throw new InvalidMessageException("Encrypted MimeMessage is null.");
        }

        if (keystoreConfig == null) {
            throw new SMimeRuntimeException(new KeyStoreException("No keystore configuration found."));
        }
        LOG.info("{}Starting decrypting message...", DESC_METHOD);

        SMIMEEnveloped message;
        try {
            // Parses the body as CMS EnvelopedData; a parse failure passes on only its message
            // text in InvalidMessageException.
            message = new SMIMEEnveloped(encrypted);
        } catch (CMSException e) {
            throw new InvalidMessageException(e.getMessage());
        }

        RecipientInformationStore recInfos = message.getRecipientInfos();
        BCSMimeKeyInfo keyInfo = findKey(keystoreConfig, recInfos);

        if (keyInfo == null) {
            throw new SMimeRuntimeException("Decryption key not found.");
        }
        // The key-transport recipient unwraps the content key with the private key, then the
        // content is decrypted; any failure there is reported as "Decryption key not found." with
        // the cause attached.
        JceKeyTransEnvelopedRecipient recipient = new JceKeyTransEnvelopedRecipient(keyInfo.key);
        byte[] content;
        try {
            content = keyInfo.recId.getContent(recipient);
        } catch (Exception e) { // NOSONAR
            throw new SMimeRuntimeException("Decryption key not found.", e);
        }

        LOG.info("{}Setting MimeMessage properties.", DESC_METHOD);
        // The decrypted bytes are parsed as a complete MIME entity with its own headers and body.
        MimeMessage decrypted = new MimeMessage(Session.getDefaultInstance(System.getProperties()), new ByteArrayInputStream(content));

        // Outer headers are copied except Content-Disposition and any name the inner entity
        // already carries, so the inner Content-Type wins while an outer Subject missing inside is
        // added.
        Enumeration<Header> headers = encrypted.getAllHeaders();
        while (headers.hasMoreElements()) {
            Header h = headers.nextElement();
            if (!h.getName().equalsIgnoreCase("content-disposition") && decrypted.getHeader(h.getName()) == null) {
                decrypted.addHeader(h.getName(), h.getValue());
            }
        }
        // saveChanges updates the derived headers before the caller writes the message out.
        decrypted.saveChanges();
        LOG.info("{}Decrypted message.", DESC_METHOD);

        return decrypted;
    }

    /**
     * Internal function to get the file extension of a file
     *
     * @param file file to get extension
     * @return file extension as String
     */
    private static String getFileExtension(File file) {
        String fileName = file.getName();
        String PUNKT = ".";
        // Returns the text after the last dot, or null when there is none or the only dot is the
        // first character: "a.MSG" gives "MSG", ".msg" gives null, "a." gives an empty string.
        if (fileName.lastIndexOf(PUNKT) != -1 && fileName.lastIndexOf(PUNKT) != 0) {
            return fileName.substring(fileName.lastIndexOf(PUNKT) + 1);
        } else return null;
    }

    /**
     * Public function get a file from InputFile Path and remove Signature from message.
     * Then rewrite it into the OutputFile Path
     *
     * @param inputPath  file path of signed MimeMessage
     * @param outputPath file path for save the Message without Signature
     */
    public static void removeMimeSignature(String inputPath, String outputPath) {
        final String DESC_METHOD = DESC_NAME + ": removeMimeSignature: ";
        LOG.info("{}***  Start of SELBELIO MIME signature remove  ***", DESC_METHOD);
        try {
            LOG.info("{}Base message: [{}]", DESC_METHOD, inputPath);
            // Follows the same read, transform and write steps as decryption, with no encryption
            // check first.
            MimeMessage m = getMimeMessageFromFile(inputPath);
            m = removeSignature(m);
            LOG.info("{}Saving message to file...", DESC_METHOD);
            // Default output is the input's directory, base name and "_noSignature.eml", derived
            // as in decryptSMimeMail.
            if (outputPath == null) {
                File messageFile = new File(inputPath);
                String tempPath = messageFile.getAbsolutePath().substring(0, messageFile.getAbsolutePath().lastIndexOf(File.separator));
                outputPath = tempPath + File.separator + FilenameUtils.removeExtension(messageFile.getName()) + "_noSignature.eml";
            }
            try (OutputStream str = Files.newOutputStream(Paths.get(outputPath))) { // NOSONAR
                m.writeTo(str);
            } catch (IOException e) {
                LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to write to output stream. : " + e.getMessage());
                throw new SMimeRuntimeException(e);
            }
            LOG.info("{}Message: [{}]", DESC_METHOD, outputPath);
        } catch (RuntimeException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, e.getMessage());
            throw e;
        } catch (Exception e) { // NOSONAR Workaround to catch all unchecked errors
            LOG.error(ERROR_FORMAT, DESC_METHOD, e.getMessage());
            throw new SMimeRuntimeException(e);
        } finally {
            LOG.info("{}***  End of SELBELIO MIME signature remove  ***", DESC_METHOD);
        }
    }

    /**
     * Private sub-function to convert a MIME signed message to a plainText MIME message.
     *
     * @param baseMessage the MimeMessage to remove the signature
     * @return MimeMassage returns the MIME message with removed signature.
     * @throws InvalidMessageException  in case of MIME messaging error
     */
    private static MimeMessage removeSignature(MimeMessage baseMessage) throws InvalidMessageException {
        final String DESC_METHOD = DESC_NAME + ": removeSignature: ";
        LOG.info("{}Removing signature...", DESC_METHOD);
        if (baseMessage == null) {
            throw new InvalidMessageException("MimeMessage to remove signature from is null.");
        }

        InputStream messageStream;
        try {
            // getInputStream returns the body with its transfer encoding decoded, which
            // CMSSignedData expects as a DER SignedData structure.
            messageStream = baseMessage.getInputStream();
        } catch (MessagingException | IOException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to get InputStream of message. : " + e.getMessage());
            throw new InvalidMessageException("Failed to get InputStream of message. " + e.getMessage());
        }

        byte[] decodedContent;
        try {
            CMSSignedData cms = new CMSSignedData(messageStream);
            // The signed content holds the inner MIME entity as bytes; a body that is not
            // SignedData raises CMSException, reported as InvalidMessageException.
            decodedContent = (byte[]) cms.getSignedContent().getContent();
        } catch (CMSException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to create CMSData. : " + e.getMessage());
            throw new InvalidMessageException("Failed to create CMSData. " + e.getMessage());
        }
        MimeMessage returnMessage;
        try {
            returnMessage = new MimeMessage(Session.getDefaultInstance(System.getProperties()), new ByteArrayInputStream(decodedContent));
            Enumeration<Header> headers = baseMessage.getAllHeaders();
            while (headers.hasMoreElements()) {
                Header h = headers.nextElement();
                // Content-Transfer-Encoding is skipped as well, since the outer value described
                // the encoding of the CMS blob and not the inner content.
                if (!h.getName().equalsIgnoreCase("content-disposition") && !h.getName().equalsIgnoreCase("content-transfer-encoding") && returnMessage.getHeader(h.getName()) == null) {
                    returnMessage.addHeader(h.getName(), h.getValue());
                }
            }
            returnMessage.saveChanges();
        } catch (MessagingException e) {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "Failed to create new MimeMessage without signature. : " + e.getMessage());
            throw new InvalidMessageException("Failed to create new MimeMessage without signature. " + e.getMessage());
        }

        LOG.info("{}Removed signature.", DESC_METHOD);
        return returnMessage;
    }

    private static boolean isEmpty(String str) {
        // True for null as well as for "".
        return str == null || str.isEmpty();
    }

    /**
     * Public function to verify if the Input Stream consists a signed type.
     *
     * @param is     InputStream of MimeMessage into examine
     * @param emlType Message from MimeMessage or not
     * @return boolean True iff the given InputStream is signed
     */
    public static boolean verifySmimeSignedAll(InputStream is, boolean emlType) {
        final String DESC_METHOD = DESC_NAME + ": verifySmimeSignedAll: ";

        // The first pass uses OR with "IPM.Note.SMIME.MultipartSigned", so for .msg input the
        // message class alone can make the result true.
        boolean check = verifySmimeByRegExAndOrClass(is, SMIME_SIGN_REGEXPS, emlType,
                "IPM.Note.SMIME.MultipartSigned", false);

        // When the first pass fails and the stream is used up, the file at filePath is reopened
        // and checked again with AND and "IPM.Note.SMIME"; that result is returned at once, and an
        // unset filePath makes the open fail, which is logged, and false is returned.
        if (!check && isClosed(is)) {

            try (FileInputStream newIs = new FileInputStream(getFilePath())) {
                return verifySmimeByRegExAndOrClass(newIs, SMIME_SIGN_REGEXPS, emlType,
                        "IPM.Note.SMIME", true);
            } catch (Exception e) { // NOSONAR
                LOG.error("{}: check 2 get e: {}", DESC_METHOD, e.getMessage());
            }
        }

        if (check) {
            LOG.info("{}: verifySmime Signed: Message is SIGNED..", DESC_METHOD);
        }
        return check;
    }

    /** Same to the main Pubic function, but it set filePath first.
     *
     * @param is  InputStream of MMS-Message
     * @param emlType if MMS-Message is eml-type
     * @param filePath File Path if MMS-Message was in eml file format or empty String
     * @return boolean True iff the MMS-Message is signed.
     */
    public static boolean verifySmimeSignedAllExtended(InputStream is, boolean emlType, String filePath) {
        // Sets the shared static filePath before checking, so concurrent calls can overwrite each
        // other's path.
        setFilePath(filePath);
        return verifySmimeSignedAll(is, emlType);
    }


    /**
     * Checks if an InputStream is close or not. This method use the mark() method of the InputStream to lock, then call
     * read() method and check if it returns -1.
     *
     * @param inputStream
     * @return boolean true iff the given InputStream is close
     */
    public static boolean isClosed(InputStream inputStream) {
        try {
            // Reads one byte after a mark and resets; a stream without mark support throws
            // IOException on reset, for example FileInputStream, and is reported as closed with
            // that byte consumed.
            inputStream.mark(1);
            int result = inputStream.read();
            if (result == -1) {
                return true;
            }
            inputStream.reset();
        } catch (IOException e) {
            return true;
        }
        return false;
    }

    /**
     * Public function to verify if the Input Stream consists an encrypted type.
     *
     * @param is  InputStream of MMS-Message
     * @param emlType  Message isMime
     * @return boolean true iff the given InputStream is encrypted
     */
    public static boolean verifySmimeEnvelopEncrypted(InputStream is, boolean emlType) {
        // AND condition: for .msg input the enveloped pattern must match and the message class
        // must contain "IPM.Note.SMIME"; for MIME input only the pattern counts.
        boolean check = verifySmimeByRegExAndOrClass(is, Collections.singletonList(SMIME_ENVELOP_REGEX), emlType,
                "IPM.Note.SMIME", true);

        if (check) {
            LOG.info("SMimeDecryption: verifySmime EnvelopEncrypted: Message is Encrypted.");
        }
        return check;
    }

    /**
     * Function to verify if the InputStream matches the given regular expressions and/or message class.
     *
     * @param is     InputStream of MMS-Message
     * @param regex  the values of RegularExpression
     * @param emlType Message is from MimeMessage ot not
     * @param msgClass Class of MSG Message eq. IPM.NOTE.SMIME
     * @param andCondition boolean of regex and class condition
     * @return boolean true iff the given InputStream has a regex and msgClass type
     */
    private static boolean verifySmimeByRegExAndOrClass(InputStream is, List<String> regex, boolean emlType,
                                                        String msgClass, boolean andCondition) {
        final String DESC_METHOD = DESC_NAME + ": verifySmimeByRegExAndOrClass: ";
        boolean check = false;
        if(!emlType) {
            try {
                // An exhausted stream is reset to an earlier mark; without one, reset throws and
                // the generic catch returns false.
                if (is.available() == 0) {
                    is.reset();
                }
                POIFSFileSystem npoi = new POIFSFileSystem(is);
                MAPIMessage mapiMsg = new MAPIMessage(npoi);
                String checkingChunk = mapiMsg.getMainChunks().getMessageHeaders() == null ? null :
                        mapiMsg.getMainChunks().getMessageHeaders().getValue();
                String contentType = SMimeUtil.getMapiMessageContentType(mapiMsg);
                // A match on the content type returned by SMimeUtil returns true at once, whatever
                // msgClass and andCondition say.
                if(contentType != null &&
                        regex.stream().anyMatch(reg -> Pattern.compile(reg, Pattern.DOTALL)
                        .matcher(contentType).find())) {
                    return true;
                }

                List<Pattern> compiledPatterns = regex.stream()
                        .map(regEx -> Pattern.compile(regEx, Pattern.DOTALL)).toList();
                // With no stored transport headers this throws NullPointerException, which the
                // catch logs, leaving check false.
                Objects.requireNonNull(checkingChunk, "__Pattern.compile: The Checking Chunk should not be null!__");
                check = compiledPatterns.stream()
                        .anyMatch(r -> r.matcher(checkingChunk).find());
                // A non-empty msgClass brings in two more steps: a search of the text of all main
                // chunks when the headers did not match, then a case-sensitive containment test on
                // the message class, joined by AND or OR.
                if (!isEmpty(msgClass)) {
                    if (!check) {
                        String allChunk = mapiMsg.getMainChunks().getAll().toString();
                        check = regex.stream().anyMatch(reg -> Pattern.compile(reg, Pattern.DOTALL).matcher(allChunk).find());
                    }
                    check = andCondition ? check && mapiMsg.getMainChunks().getMessageClass().getValue().contains(msgClass):
                            check || mapiMsg.getMainChunks().getMessageClass().getValue().contains(msgClass);
                }
            } catch (Exception e) { // NOSONAR
                LOG.error(ERROR_FORMAT.concat(": AND Condition is {}"), DESC_METHOD, e.getMessage(), andCondition);
            }
        } else {
            // For MIME input only the top-level content type is tested, and msgClass and
            // andCondition are ignored; MimeMessage reports "text/plain" when the header is
            // absent.
            Properties props = new Properties();
            Session session = Session.getDefaultInstance(props, null);
            MimeMessage message;
            try {
                message = new MimeMessage(session, is);
                String contentType = message.getContentType();
                LOG.info("{}: contentType: {}", DESC_METHOD, contentType);
                check = regex.stream().anyMatch(reg -> Pattern.compile(reg, Pattern.DOTALL).matcher(contentType).find());
            } catch (MessagingException e) {
                LOG.error(ERROR_FORMAT, DESC_METHOD, "verifySmimeSignedAll " + e.getMessage());
            }

        }
        return check;
    }

    /**
     * Function to extract attachments from a sMIME file
     *
     * @param filePath Path of the sMIME file to extract the attachment
     */
    @SuppressWarnings("unused")
    protected static void extractAttachments(String filePath) {
        final String DESC_METHOD = DESC_NAME + ": extractAttachments: ";
        // The unsigned copy is written beside the input as "<base>_noSigned.eml", and
        // removeMimeSignature throws if that step fails.
        String emlFilePath = FilenameUtils.getFullPath(filePath)
                + FilenameUtils.getBaseName(filePath) + "_noSigned.eml";
        removeMimeSignature(filePath, emlFilePath);
        File emlFile = new File(emlFilePath);
        File dir = new File(emlFile.getParent());
        if (emlFile.exists()) {
            try (POIFSFileSystem npoi = new POIFSFileSystem(emlFile); // NOSONAR
                 MAPIMessage mapiMsg = new MAPIMessage(npoi)) { // NOSONAR
                for (AttachmentChunks att : mapiMsg.getAttachmentFiles()) {
                    // The long attachment name is used when present, otherwise the short one.
                    String fileName = att.getAttachLongFileName() != null ?
                            att.getAttachLongFileName().toString() :
                            att.getAttachFileName().toString();
                    File newFile = new File(dir, fileName);
                    // Names that resolve outside the output folder, such as "../x" or an absolute
                    // path, or to the folder itself, are logged and skipped.
                    if (!isInsideDirectory(dir, newFile)) {
                        LOG.error(ERROR_FORMAT, DESC_METHOD, "Attachment file name outside of output directory: " + fileName);
                        continue;
                    }
                    // An existing file of the same name is overwritten.
                    try (FileOutputStream fileOut = new FileOutputStream(newFile)) { // NOSONAR
                        fileOut.write(att.getAttachData().getValue());
                    }
                }
            } catch (Exception e) { // NOSONAR
                LOG.error(ERROR_FORMAT, DESC_METHOD, e.getMessage());
            }
        } else {
            LOG.error(ERROR_FORMAT, DESC_METHOD, "emlFile " + emlFile.getAbsolutePath() + " NOT EXIST!!!");
        }
    }

    /**
     * Internal function to check that a file lies within the given directory.
     *
     * @param dir  the directory
     * @param file the file
     * @return boolean true iff the file lies within the directory
     * @throws IOException if a canonical path cannot be determined
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        // Canonical paths resolve "..", "." and symbolic links before comparing; Path.startsWith
        // compares whole name elements, so /out2/x is not inside /out.
        java.nio.file.Path base = dir.getCanonicalFile().toPath();
        java.nio.file.Path target = file.getCanonicalFile().toPath();
        return !target.equals(base) && target.startsWith(base);
    }

    /**
     * Public function to verify if the file consists an encrypted type.
     *
     * @param encryptedPath  path of the file
     * @return boolean true iff the given file is encrypted
     */
    public static boolean verifySmimeEncrypted(String encryptedPath) {
        try{
            // Only an "eml" extension, in any case, selects MIME parsing; every other file is
            // parsed as .msg, and an error while opening it returns false.
            return verifySmimeEnvelopEncrypted(Files.newInputStream(Paths.get(encryptedPath)),
                    FilenameUtils.getExtension(encryptedPath).equalsIgnoreCase("eml"));
        } catch (IOException e) {
            LOG.error(ERROR_FORMAT, "SMimeDecryption: verifySmimeEncrypted: ", e.getMessage());
            return false;
        }
    }

    /**
     * Public function to verify if the MimeMessage consists an encrypted type.
     *
     * @param m  the MimeMessage
     * @return boolean true iff the given MimeMessage is encrypted
     */
    public static boolean verifySmimeEncrypted(MimeMessage m) throws MessagingException {
        Pattern mimePattern= Pattern.compile(SMIME_REGEX1, Pattern.DOTALL);
        // True when the file name is SMIME.P7M or the header content type fully matches, both
        // needing non-null name and type; otherwise the DataHandler's type decides, which is how a
        // body built from a .msg attachment as "application/pkcs7-mime" passes.
        return (m.getFileName() != null && m.getContentType() != null &&
                (m.getFileName().equalsIgnoreCase(SMIME_CERTIFICATE) || mimePattern.matcher(m.getContentType()).matches())) ||
                mimePattern.matcher(m.getDataHandler().getContentType()).matches();
    }


    /**
     * Internal function to check if signing of the attachment of a sMIME message is allowed by the attachment MIME type.
     *
     * @param checkingChunk String value of a sMIME attachment Mime type
     * @return boolean true iff the attachment contains a value that allows signing
     */
    private static boolean isSmimeSigningAvailable(String checkingChunk) {
        // Patterns are compiled on every call; a null argument throws NullPointerException, and
        // the only caller checks the tag chunk for null first.
        boolean result = SMIME_SIGN_REGEXPS.stream().anyMatch(reg -> Pattern.compile(reg, Pattern.DOTALL)
                .matcher(checkingChunk).find());

        if (result) {
            LOG.debug("{}: isSmimeSigning ... Found signing in Chunk", DESC_NAME);
        }
        return result;
    }
}
