/*
 * Trust manager built from an Android Context that hands the context to BaseTrustManager, which
 * holds all its behaviour; both socket factories here install it as their SSLContext's only trust
 * manager.
 */
package app.ssl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import tls.BaseTrustManager;

/**
 * Android: 使用 Context 建立的 X509TrustManager.
 */
@Deprecated
public class ContextTrustManager extends BaseTrustManager {
    @Deprecated
    public ContextTrustManager(Context context)
            throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException {
        super(context);
    }

}
