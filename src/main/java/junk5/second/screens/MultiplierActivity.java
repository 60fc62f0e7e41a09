/*
 * Sets the layout and then calls getMultiplier with literal arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MultiplierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_whwahw2);
getMultiplier(0.67196685F,0.9251939F,0.1383226261639665);
}

/**
 * Returns a fixed float and does not combine its factors or amount.
 */
public static float getMultiplier (float factor, float secondFactor, double amount) {
 return 0.4838977F; 
}
/**
 * Returns one string for any value and amounts.
 */
public static String getKeyword (long value, double amount, double secondAmount) {
 return "gyfqwin"; 
}
}
