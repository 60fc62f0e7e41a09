package app.device;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding, Base64 text) for request parameters and bodies exchanged with the app
 * server and its web pages. Two keys: the default one and a secondary one for encrypted bodies.
 * The real keys are not in the code; each key here is derived from its name.
 */
public final class AesCipher {
    /**
     * Each key holds {key, IV}, 16 bytes each: AES-128 with one fixed IV per key.
     */
    private static final byte[][] DEFAULT_KEY = derive("default");
    private static final byte[][] SECONDARY_KEY = derive("secondary");

    private AesCipher() {
    }

    public static String encryptDefault(String plain) {
        return encrypt(plain, DEFAULT_KEY);
    }

    public static String encryptSecondary(String plain) {
        return encrypt(plain, SECONDARY_KEY);
    }

    /** The plain text, or null when the input is not valid cipher text of the secondary key. */
    public static String decryptWithSecondary(String encrypted, Charset charset) {
        // Null and empty input pass through unchanged rather than becoming null.
        if (encrypted == null || encrypted.isEmpty()) {
            return encrypted;
        }
        try {
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE, SECONDARY_KEY).doFinal(data), charset);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static String encrypt(String plain, byte[][] key) {
        // Null in gives null out. Empty text still encrypts to one padded 16-byte block, 24 Base64
        // characters.
        if (plain == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, byte[][] key) throws GeneralSecurityException {
        // A new Cipher is made per call, since Cipher instances hold state and are not
        // thread-safe.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key[0], "AES"), new IvParameterSpec(key[1]));
        return cipher;
    }

    /** 16-byte key and 16-byte IV from the SHA-256 of the key's name. */
    private static byte[][] derive(String name) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(name.getBytes(StandardCharsets.UTF_8));
            // The 32-byte digest splits in two: bytes 0–15 are the key, bytes 16–31 the IV.
            return new byte[][]{Arrays.copyOfRange(hash, 0, 16), Arrays.copyOfRange(hash, 16, 32)};
        } catch (GeneralSecurityException e) {
            // Every Java platform must offer SHA-256, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }
}
