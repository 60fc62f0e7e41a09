/*
 * Trust manager that passes a key store stream and its password to BaseTrustManager, which does
 * all the work; the stream constructors of both socket factories install it in their SSLContext.
 */
package app.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import tls.BaseTrustManager;

/**
 * X509TrustManager backed by a java-KeyStore
 */
@Deprecated
public class KeyStoreTrustManager extends BaseTrustManager {
    @Deprecated
    public KeyStoreTrustManager(InputStream trustStore, String password)
            throws CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException {
        super(trustStore, password);
    }

}
