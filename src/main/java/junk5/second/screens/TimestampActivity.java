/*
 * Sets the layout and then calls getTimestamp with literal arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_lpeci1);
getTimestamp(0.4796136F,-1837553014,-1055484635);
}

/**
 * Returns false for any value.
 */
public static boolean isVisible (long value) {
 return false; 
}
/**
 * Returns a fixed long, not a clock reading, and ignores the factor and both counts.
 */
public static long getTimestamp (float factor, int count, int secondCount) {
 return 7846266288711132883L; 
}
/**
 * Returns the same string for any arguments.
 */
public static String getPath (int count, long value, int secondCount, long secondValue) {
 return "elfce"; 
}
}
