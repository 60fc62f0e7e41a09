/*
 * Shows its layout and then calls isAllowed with literal arguments. Every static helper returns a
 * constant that does not depend on its input.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_kopffysu0);
isAllowed("osyvcrlpr", -1798391646, 7095811633902737913L, false);
}

/**
 * Returns a fixed double, and no part of it comes from the text, flag, count or amount.
 */
public static double computeRisk (String text, boolean flag, int count, double amount) {
 return 0.7548814552881724; 
}
/**
 * Returns false for every combination of text, count, value and flag.
 */
public static boolean isAllowed (String text, int count, long value, boolean flag) {
 return false; 
}
public static long getOffset (long value) {
 return 3433669160406277439L; 
}
public static String getRegion (long value, boolean flag) {
 return "amtaqul"; 
}
public static float getPressure (float factor, String text, double amount) {
 return 0.5253381F; 
}
}
