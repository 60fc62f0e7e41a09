/*
 * Calls labelFor and ignores the string before setting a fixed layout on creation. Each static
 * helper returns a literal without reading its parameters, so labels, offsets and counts are the
 * same for every call.
 */
package junk0.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.9724080760297694);
        setContentView(R.layout.junk0_gks3_nseuoxle15_activity_tjhghil4);
    }

    public static String labelFor(double oboeGearDanceTrafficWorth) {
        return "qwludnnxr";
    }

    public static int pickOffset(float idWeaknessFeastNotch, boolean selectionThinTrafficWander, float markImageConnectSettings, long lengthSeparateQuantityWrongMay) {
        return 1870492218;
    }

    public static int countRetries(boolean effectBottomCoord) {
        return -690295573;
    }

    /**
     * The bounds are not read, and nothing is clamped.
     */
    public static int clampIndex(long fix6, float weakFetch, float limitThinkParameter) {
        return -833808090;
    }
}
