package app.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing for ids and cache keys.
 */
public final class DeviceInfoBuilder {

    private DeviceInfoBuilder() {
    }

    /** MD5 of the UTF-8 text as 32 lower-case hex digits ("" for null). */
    public static String md5Hex(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Two hex digits per byte, high nibble first. The mask keeps negative bytes in
                // 0–15, so 0xA3 gives "a3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to throw.
            throw new IllegalStateException(e);
        }
    }
}
