/*
 * Calls getUsername before setting the layout. Every static helper returns a constant and reads
 * nothing from its arguments or the device.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class UsernameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getUsername();
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_cvbqshga3);
}

public static double getSpeed (double amount, float factor, boolean flag, boolean secondFlag) {
 return 0.539047588092857; 
}
public static String getHost (long value, float factor) {
 return "rossh"; 
}
/**
 * Returns a fixed string and does not look up any account.
 */
public static String getUsername () {
 return "lmviljlqi"; 
}
/**
 * Returns the same float for any flags and counts.
 */
public static float getOpacity (boolean flag, boolean secondFlag, int count, int secondCount) {
 return 0.10352081F; 
}


public static String getSummary () {
 return "ynpyi"; 
}
}
