/*
 * Activity whose creation only restores saved state and inflates its layout; the four static
 * helpers are not called there, and each returns a constant independent of any argument.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SimpleLayoutActivity extends Activity {

    public static long getDuration() {
        return 5539178145470388482L;
    }

    public static int getPriority() {
        return 282156982;
    }

    public static String getCode() {
        return "hxnow";
    }

    public static double computeDistance(double base, String prefix, String value) {
        // Same result for null or empty prefix and value.
        return 0.9115121977034251D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_fthrajfwy7);
    }
}
