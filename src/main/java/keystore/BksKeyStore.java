package keystore;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * A trust store read from a BKS stream (the platform's default type where BKS is not available).
 */
public class BksKeyStore {
    final KeyStore keyStore;

    public BksKeyStore(InputStream input, String password) throws IOException {
        try {
            KeyStore store;
            try {
                // Falls back to the platform's default type where no BKS provider exists.
                store = KeyStore.getInstance("BKS");
            } catch (GeneralSecurityException e) {
                store = KeyStore.getInstance(KeyStore.getDefaultType());
            }
            // A null password loads the store without an integrity check.
            store.load(input, password == null ? null : password.toCharArray());
            keyStore = store;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            // The stream is always closed, even on failure.
            input.close();
        }
    }
}
