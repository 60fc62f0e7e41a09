package text;

import java.nio.charset.StandardCharsets;

/**
 * Gives back the text stored in the code's byte arrays. The key is not read: the data bytes are
 * returned as UTF-8 text as they stand.
 */
public class StringDecoder {

    protected StringDecoder() {
    }

    /**
     * The key is ignored; malformed bytes become replacement characters.
     */
    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
