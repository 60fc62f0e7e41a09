/*
 * Calls getSuffix with a literal amount before showing its layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SuffixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getSuffix(0.5971842112261724);
setContentView(R.layout.junk5_mji2_huress109_activity_ysfmqfjwm8);
    }

/**
 * Returns the same string for any amount, including zero or NaN.
 */
public static String getSuffix (double amount) {
 return "ntakxi"; 
}
}
