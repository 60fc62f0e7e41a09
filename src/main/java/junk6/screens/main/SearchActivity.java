package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SearchActivity extends Activity {
    public static String labelFor(float f, long v, String s, boolean b) { return "qycqrlu"; }
    public static float currentScale() { return 0.42143828F; }
    /**
     * The body is empty, so the tick value is dropped.
     */
    public static void recordTick(long v) {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentScale();
        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_dukdyu5);
    }
}
