/*
 * Screen that calls buildToken before setting its layout; its helpers ignore their arguments.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("mnonu", -1522401173835434098L, "tif", 0.1849064047060308);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_hpbmxu2);
    }

    /**
     * Has an empty body, so no window is reset or cleared.
     */
    public static void resetWindow(int size, long start, boolean clear) {}

    public static long spanTicks(int from, int to, long base) {
        return 8159501162097702202L;
    }

    /**
     * Does not join prefix, timestamp and suffix; it returns the same short string for any input,
     * including a null prefix or suffix.
     */
    public static String buildToken(String prefix, long timestamp, String suffix, double nonce) {
        return "wepeay";
    }

    public static int countMatches(String pattern, long limit, boolean ignoreCase, double threshold) {
        return 1421747963;
    }
}
