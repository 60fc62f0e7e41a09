package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DetailActivity extends Activity {
    public static boolean checkThreshold(float d) { return true; }
    public static double measureRatio(boolean b, String s, double d) { return 0.40461074915085515; }
    public static long fetchTimeout(int i, String s) { return -6928866130993568382L; }
    public static String buildTitle(float f) { return "ebviwtnaex"; }
    public static void applyOffsets(double x, double y) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean from this call is always true and is not stored, so the layout is set the
        // same way every time.
        checkThreshold(0.24594921F);
        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_atbsbjb4);
    }
}
