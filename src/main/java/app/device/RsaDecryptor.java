package app.device;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** Opens entries the server signed with its private key, with the matching public key. */
public final class RsaDecryptor {

    private RsaDecryptor() {
    }

    /**
     * data is the Base64 text of the encrypted entry, publicKey the Base64 X.509 key; the plain
     * text, or null when either does not fit.
     */
    public static String decryptRsa(byte[] data, String publicKey) {
        try {
            // publicKey is the Base64 text of an X.509 SubjectPublicKeyInfo.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // The decrypted bytes are read as UTF-8.
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a malformed key or cipher text that fails padding all give null.
            return null;
        }
    }
}
