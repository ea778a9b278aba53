// Stand-in for the Windows certificate store of the current user (key store type "WINDOWS-MY",
// offered on Windows by the JDK's SunMSCAPI provider), which SMimeDecryption.KeyStoreConfig opens
// first. It is backed by a PKCS#12 file: system property standin.windowsMy.file (path) and
// standin.windowsMy.password (its password). Without the file property the store is empty.
// Registered through stubs/windows-my.security (-Djava.security.properties=...), see ./run.
package standin.keystore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

public final class WindowsMyProvider extends Provider {

    public static final String FILE_PROPERTY = "standin.windowsMy.file";
    public static final String PASSWORD_PROPERTY = "standin.windowsMy.password";

    public WindowsMyProvider() {
        super("WindowsMyStandIn", "1.0", "WINDOWS-MY key store backed by a PKCS#12 file");
        putService(new Service(this, "KeyStore", "WINDOWS-MY", Store.class.getName(), null, null));
    }

    /**
     * Like the Windows store it is loaded without stream and password, and its keys are read with
     * any password (the store's own password from the system property is used).
     */
    public static final class Store extends KeyStoreSpi {

        private KeyStore pkcs12;
        private char[] password;

        /**
         * The stream and password given to KeyStore.load are not used here. The entries come from
         * the PKCS#12 file named by the system property, and the store is empty when that property
         * is missing or empty. The Windows store of SunMSCAPI reads the current user's certificate
         * store instead.
         */
        @Override
        public void engineLoad(final InputStream stream, final char[] ignored)
                throws IOException, NoSuchAlgorithmException, CertificateException {
            final String file = System.getProperty(FILE_PROPERTY);
            final String pwd = System.getProperty(PASSWORD_PROPERTY);
            password = pwd == null ? null : pwd.toCharArray();
            try {
                pkcs12 = KeyStore.getInstance("PKCS12");
            } catch (final KeyStoreException e) {
                throw new IOException(e);
            }
            if (file == null || file.isEmpty()) {
                pkcs12.load(null, null);
            } else {
                try (InputStream in = new FileInputStream(file)) {
                    pkcs12.load(in, password);
                }
            }
        }

        @Override
        public Key engineGetKey(final String alias, final char[] ignored)
                throws NoSuchAlgorithmException, UnrecoverableKeyException {
            try {
                return pkcs12.getKey(alias, password);
            } catch (final KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(final String alias) {
            return call(() -> pkcs12.getCertificateChain(alias));
        }

        @Override
        public Certificate engineGetCertificate(final String alias) {
            return call(() -> pkcs12.getCertificate(alias));
        }

        @Override
        public Date engineGetCreationDate(final String alias) {
            return call(() -> pkcs12.getCreationDate(alias));
        }

        @Override
        public Enumeration<String> engineAliases() {
            return call(pkcs12::aliases);
        }

        @Override
        public boolean engineContainsAlias(final String alias) {
            return call(() -> pkcs12.containsAlias(alias));
        }

        @Override
        public int engineSize() {
            return call(pkcs12::size);
        }

        @Override
        public boolean engineIsKeyEntry(final String alias) {
            return call(() -> pkcs12.isKeyEntry(alias));
        }

        @Override
        public boolean engineIsCertificateEntry(final String alias) {
            return call(() -> pkcs12.isCertificateEntry(alias));
        }

        @Override
        public String engineGetCertificateAlias(final Certificate cert) {
            return call(() -> pkcs12.getCertificateAlias(cert));
        }

        /** The store is only read here; the add-in never writes to it. */
        @Override
        public void engineSetKeyEntry(final String alias, final Key key, final char[] pwd, final Certificate[] chain) {
            throw new UnsupportedOperationException("read-only stand-in");
        }

        @Override
        public void engineSetKeyEntry(final String alias, final byte[] key, final Certificate[] chain) {
            throw new UnsupportedOperationException("read-only stand-in");
        }

        @Override
        public void engineSetCertificateEntry(final String alias, final Certificate cert) {
            throw new UnsupportedOperationException("read-only stand-in");
        }

        @Override
        public void engineDeleteEntry(final String alias) {
            throw new UnsupportedOperationException("read-only stand-in");
        }

        @Override
        public void engineStore(final OutputStream stream, final char[] pwd) {
            throw new UnsupportedOperationException("read-only stand-in");
        }

        private interface StoreCall<T> {
            T get() throws KeyStoreException;
        }

        private static <T> T call(final StoreCall<T> c) {
            try {
                return c.get();
            } catch (final KeyStoreException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
