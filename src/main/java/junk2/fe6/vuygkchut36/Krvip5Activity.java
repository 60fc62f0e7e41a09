/*
 * Checks a literal token before inflating the layout, then ignores the answer. The static methods
 * keep no state: recordSample and toggleMode do nothing, and the getters return constants.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Krvip5Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("mwcpd", 4121927696453927784L);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_krvip5);
    }

    public static void recordSample(double first, int count, double second) {
        ;
    }

    public static void toggleMode(boolean state) {
        ;
    }

    public static String getTitle(float score, double offset) {
        String title = "yne";
        return title;
    }

    public static boolean isPending() {
        final boolean result = false;
        return result;
    }

    /**
     * The token's content and age are never examined, so any pair yields true.
     */
    public static boolean checkToken(String token, long age) {
        final boolean result = true;
        return result;
    }
}
