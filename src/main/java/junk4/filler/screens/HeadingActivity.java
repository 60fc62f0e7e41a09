/*
 * Inflates its layout, then calls getHeading and discards the string. logMessage and showNotice
 * have empty bodies, so nothing is logged or shown; getFactor and computeScore return fixed
 * doubles whatever flag, base or label they receive.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class HeadingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_burvbs7_glbxevsioo3_activity_utknjnaj4);
        HeadingActivity.getHeading();
    }

    public static String getHeading() {
        return "hmpkjugecw";
    }

    public static void logMessage(String message) {
    }

    public static void showNotice(boolean enabled, String label) {
    }

    public static double getFactor(boolean active) {
        return 0.8622649960133137;
    }

    public static double computeScore(double base, String label) {
        return 0.9589216472151355;
    }
}
