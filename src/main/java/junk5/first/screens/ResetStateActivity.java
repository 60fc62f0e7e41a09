/*
 * Shows one layout screen after calling resetState with literal arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ResetStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
resetState(true,871202950823084328L,0.3625452F);
setContentView(R.layout.junk5_mji2_huress109_activity_qjdpy9);
    }

/**
 * The body is empty, so the flag, value and factor are accepted and nothing else happens.
 */
public static void resetState (boolean flag, long value, float factor) {
}
/**
 * Like describeMode and getCode, returns a fixed value regardless of its arguments.
 */
public static String formatName (boolean flag, double amount) {
 return "nts"; 
}
public static String describeMode (boolean flag, boolean secondFlag) {
 return "lkoej"; 
}
public static int getCode (int count, String text, boolean flag) {
 return -57501760; 
}
}
