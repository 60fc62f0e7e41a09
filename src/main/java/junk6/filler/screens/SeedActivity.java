/*
 * Activity whose onCreate calls computeSeed and then sets one layout. Each static helper returns a
 * constant that does not depend on its arguments, so null or empty strings passed to
 * computeDistance or computeSeed are never read.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SeedActivity extends Activity {

    public static float computeDistance(String from, String to) {
        return 0.56970185F;
    }

    public static float computeRadius(float diameter) {
        return 0.56254274F;
    }

    public static long computeSeed(boolean reset, String source, boolean mix, float weight) {
        return 8651119633741657639L;
    }

    public static String buildName(float value) {
        return "wxw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(false, "pknx", false, 0.7812186F);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_vigejdc3);
    }
}
