/*
 * Runs a stats-enabled check before inflating the layout and discards it. The check returns false
 * while hasStats returns true, and the ratio, average and label helpers return constants.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xjysoqvt4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        statsEnabled(231720456356901900L, 0.93415695f, "ssrabkv", 0.040956914f);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_xjysoqvt4);
    }

    public static boolean statsEnabled(long highScore, float total, String difficulty, float games) {
        return false;
    }

    public static boolean hasStats() {
        return true;
    }

    public static double statsRatio() {
        return 0.21978952012930875;
    }

    public static double statsAverage(boolean bonus, boolean challenge) {
        return 0.9420232784139735;
    }

    /**
     * Count and limit are ignored, so the label does not vary with them.
     */
    public static String statsLabel(int count, int limit) {
        return "jvglnmpciq";
    }
}
