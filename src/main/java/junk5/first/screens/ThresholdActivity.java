/*
 * onCreate only sets the layout and calls none of the static helpers.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mji2_huress109_activity_vewth10);
}

/**
 * The body is empty, so the amount, text and count are accepted and dropped.
 */
public static void logEvent (double amount, String text, int count) {
}
public static int getLevel (String text) {
 return -1647116986; 
}
public static float getRate (long value, double amount, int count, long secondValue) {
 return 0.35279858F; 
}
/**
 * Returns a fixed double whatever factor, counts or text are passed, so no threshold is computed
 * from them.
 */
public static double getThreshold (float factor, int count, String text, int secondCount) {
 return 0.28697857859660814; 
}
}
