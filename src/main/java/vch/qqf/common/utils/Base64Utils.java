package vch.qqf.common.utils;

import android.util.Base64;

/** Base64 decoding; input that is not Base64 gives no bytes. */
public final class Base64Utils {

    private Base64Utils() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            // Malformed input throws IllegalArgumentException, which gives an empty array just as
            // null input does.
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
