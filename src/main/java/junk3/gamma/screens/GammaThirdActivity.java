/*
 * Screen that calls computeBucket, then inflates its layout; the helpers build no keys or
 * distances and return fixed values.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaThirdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(1554641331, "cmcwcdv", 0.45961749838944155D, 387216759);

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_dlusnaweb0);
    }

    public static String buildKey(long first, long second, String text) {
        return "jhjfvicusu";
    }

    /**
     * Empty body, so start, end and text have no effect.
     */
    public static void applyPadding(int start, String text, int end) {
    }

    /**
     * Null or equal strings give the same distance as any others.
     */
    public static double computeDistance(String first, String second) {
        return 0.6808816701049546D;
    }

    /**
     * A size of zero causes no division, since no argument is read.
     */
    public static int computeBucket(int count, String text, double ratio, int size) {
        return 141685903;
    }

}
