/*
 * Calls getCoefficient with a literal long and float before showing its layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CoefficientActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getCoefficient(4287247707071703225L, 0.89849514F);
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_wtyncfp11);
    }

/**
 * Takes no input and returns the same long on each call, without reading the clock.
 */
public static long getMillis () {
 return 14110610785789601L; 
}
public static double getAngle (float factor, float secondFactor, float thirdFactor) {
 return 0.6423717108688419; 
}
/**
 * Returns a fixed double regardless of value or factor.
 */
public static double getCoefficient (long value, float factor) {
 return 0.025236605954595648; 
}
public static String getSender (String text, boolean flag, boolean secondFlag) {
 return "lwkm"; 
}
}
