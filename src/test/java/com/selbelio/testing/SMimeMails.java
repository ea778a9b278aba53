/*
 * Builds S/MIME test data. key creates an RSA pair, a self-signed certificate and a PKCS#12 file
 * that holds both. plain, signed and encrypted each take the same two-part body from content, wrap
 * it in the matching S/MIME structure, and pass it to write, which puts fixed mail headers in
 * front and saves it as an .eml file. The Key record carries the pair and certificate to the
 * signer and encryptor, and the file path to code that loads the store, all under the one
 * PASSWORD.
 */
package com.selbelio.testing;

import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMultipart;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.mail.smime.SMIMEEnvelopedGenerator;
import org.bouncycastle.mail.smime.SMIMESignedGenerator;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Makes an S/MIME key with its self-signed certificate (kept in a PKCS#12 file) and plain, signed
 * (opaque pkcs7-mime) and encrypted .eml mails, each with the text {@link #TEXT} and the attachment
 * {@link #ATTACHMENT}.
 */
public final class SMimeMails {

    public static final String TEXT = "Vertraulicher Text der Mail";
    public static final String ATTACHMENT = "anlage.txt";
    /**
     * Protects both the PKCS#12 file and the key entry inside it; tests pass it on as the store
     * password.
     */
    public static final String PASSWORD = "geheim";

    public record Key(KeyPair pair, X509Certificate cert, Path p12) {}

    private SMimeMails() {
    }

    /** A new RSA key for the mail address, stored with its certificate in {@code p12}. */
    public static Key key(final Path p12, final String mail) throws Exception {
        final KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        final KeyPair pair = gen.generateKeyPair();
        // The same name serves as subject and issuer, which makes the certificate self-signed; the
        // mail address appears both as CN and as E.
        final X500Name name = new X500Name("CN=" + mail + ", E=" + mail);
        final long now = System.currentTimeMillis();
        // The current time in milliseconds doubles as the serial number, and validity runs from
        // one minute before now to 86,400,000 ms (24 hours) after, so a certificate checked right
        // after creation is already valid.
        final X509Certificate cert = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now), new Date(now - 60_000), new Date(now + 86_400_000), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
        final KeyStore ks = KeyStore.getInstance("PKCS12");
        // load(null, null) initializes an empty store; without it, setKeyEntry throws
        // KeyStoreException.
        ks.load(null, null);
        // The alias of the entry is the mail address.
        ks.setKeyEntry(mail, pair.getPrivate(), PASSWORD.toCharArray(), new Certificate[] {cert});
        try (OutputStream out = Files.newOutputStream(p12)) {
            ks.store(out, PASSWORD.toCharArray());
        }
        return new Key(pair, cert, p12);
    }

    public static Path plain(final Path file) throws Exception {
        return write(file, content());
    }

    public static Path signed(final Path file, final Key key) throws Exception {
        final SMIMESignedGenerator gen = new SMIMESignedGenerator();
        gen.addSignerInfoGenerator(new JcaSimpleSignerInfoGeneratorBuilder().build("SHA256withRSA", key.pair().getPrivate(), key.cert()));
        gen.addCertificates(new JcaCertStore(List.of(key.cert())));
        // generateEncapsulated puts the content inside the signature, so the file is one opaque
        // pkcs7-mime part rather than clear text with a detached signature.
        return write(file, gen.generateEncapsulated(content()));
    }

    public static Path encrypted(final Path file, final Key key) throws Exception {
        final SMIMEEnvelopedGenerator gen = new SMIMEEnvelopedGenerator();
        // The key's certificate is the only recipient, so only its private key can open the mail.
        gen.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(key.cert()));
        // The content is encrypted with AES-128 in CBC mode.
        return write(file, gen.generate(content(), new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC).build()));
    }

    private static MimeBodyPart content() throws Exception {
        final MimeBodyPart text = new MimeBodyPart();
        text.setText(TEXT, "UTF-8");
        final MimeBodyPart attachment = new MimeBodyPart();
        attachment.setText("Inhalt der Anlage", "UTF-8");
        attachment.setFileName(ATTACHMENT);
        final MimeBodyPart body = new MimeBodyPart();
        // Text and attachment are nested as one multipart inside a single body part, so signing
        // and encrypting cover both as one unit.
        body.setContent(new MimeMultipart(text, attachment));
        return body;
    }

    /** The mail headers followed by the body part (its own headers and content). */
    private static Path write(final Path file, final MimeBodyPart body) throws Exception {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // CRLF line ends are used as mail headers require; the body part then writes its own
        // headers and the blank line that ends the header block.
        out.write(("From: absender@example.org\r\nTo: empfaenger@example.org\r\nSubject: S/MIME test\r\n"
                + "MIME-Version: 1.0\r\n").getBytes(StandardCharsets.US_ASCII));
        body.writeTo(out);
        return Files.write(file, out.toByteArray());
    }
}
