/*
 * Reads a whole asset file into a String and returns null instead of throwing when the asset can't
 * be opened or read.
 */
package app.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** File helpers. */
public final class FileUtil {

    private FileUtil() {
    }

    /** The UTF-8 text of an asset file; null when the asset is missing or unreadable. */
    public static String readAssetText(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        // try-with-resources closes the stream on both the success return and the catch path.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Bytes are collected first and decoded once, so a multibyte UTF-8 character split
            // across two 4096-byte reads still decodes correctly.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
