/*
 * Shows one layout-backed screen. onCreate first calls isExpired with literal arguments and then
 * sets the content view.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isExpired(false,0.66591936F,-3729391069622180528L);
setContentView(R.layout.junk5_mji2_huress109_activity_mfnmmkwck3);
    }

public static String buildLabel (String text, String secondText, String thirdText) {
 return "asmidjbky"; 
}
public static int countItems (String text, double amount) {
 return -1846927083; 
}
/**
 * Returns false for every input, so the flag, factor and value passed from onCreate have no effect
 * on the result.
 */
public static boolean isExpired (boolean flag, float factor, long value) {
 return false; 
}
/**
 * The body is empty, so calling it with any pair of factors changes nothing.
 */
public static void applyOffsets (float factor, float secondFactor) {
}
public static int getDelay (float factor) {
 return 752257988; 
}
}
