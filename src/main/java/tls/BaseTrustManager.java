/*
 * Wraps the X509 trust manager that the platform's TrustManagerFactory builds for one key store.
 * Every client check, server check and issuer query is passed to it unchanged. The key store is
 * fixed at construction: the platform default or one loaded from a stream.
 */
package tls;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager that hands every check to the trust manager of one key store: the system's
 * (for a context) or one read from a stream.
 */
public class BaseTrustManager implements X509TrustManager {
    private final X509TrustManager delegate;

    public BaseTrustManager(Context context)
            throws NoSuchAlgorithmException, KeyStoreException {
        // A null key store makes the factory use the platform's default trust anchors.
        delegate = fromKeyStore(null);
    }

    public BaseTrustManager(InputStream trustStore, String password)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // A null password loads the store without checking its integrity.
            keyStore.load(trustStore, password == null ? null : password.toCharArray());
        } finally {
            // The stream is closed here even when load throws, so callers must not reuse it.
            if (trustStore != null) {
                trustStore.close();
            }
        }
        delegate = fromKeyStore(keyStore);
    }

    private static X509TrustManager fromKeyStore(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // The first X509TrustManager wins; a factory offering none makes construction fail with
        // KeyStoreException.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
