/*
 * Calls getExchangeRate, which takes no input and returns a fixed double, and then shows its
 * layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ExchangeRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getExchangeRate();
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_shlwjdt10);
    }

/**
 * Returns a fixed negative int for any text, factor or values.
 */
public static int getBalance (String text, float factor, long value, long secondValue) {
 return -1549979506; 
}
public static double getExchangeRate () {
 return 0.060753036929931614; 
}
}
