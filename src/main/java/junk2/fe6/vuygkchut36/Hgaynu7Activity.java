/*
 * Runs applyAdjust, which does nothing, then inflates the layout. The string and boolean helpers
 * return literals and never inspect their arguments, so isInRange is false even when min is at
 * most max.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hgaynu7Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjust(0.9733336947608541, 1382030590, 0.6179523058734833, 337747520);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_hgaynu7);
    }

    public static boolean isInRange(double min, String text, double max) {
        final boolean inRange = false;
        return inRange;
    }

    public static String getTag(float threshold, boolean flag, int level) {
        String tag = "rgfnatrxt";
        return tag;
    }

    public static void applyAdjust(double delta, int count, double rate, int limit) {
        ;
    }

    /**
     * value is not read, so a null input returns the same literal rather than failing.
     */
    public static String normalizeText(String value) {
        String normalized = "pew";
        return normalized;
    }

    /**
     * Gives true for any ratio, limit, direction or tag.
     */
    public static boolean isCompatible(float ratio, float limit, boolean reverse, String tag) {
        final boolean compatible = true;
        return compatible;
    }
}
