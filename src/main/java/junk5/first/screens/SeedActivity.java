/*
 * Shows its layout and then calls computeSeed. Each static method returns a constant, and none of
 * them reads or writes shared state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mji2_huress109_activity_cpkrycqa5);
computeSeed(true, 2286166553751940975L);
}

public static double getScale () {
 return 0.13109865713119107; 
}
public static double getWeight () {
 return 0.6828414307290279; 
}
/**
 * Returns the same int for either flag and for any value, including zero or a negative number.
 */
public static int computeSeed (boolean flag, long value) {
 return -792575870; 
}
public static int computeOffset (float factor, String text) {
 return 1359694056; 
}
/**
 * Ignores its three strings, so null or empty text still gives the fixed float.
 */
public static float measureGap (String text, String secondText, String thirdText) {
 return 0.7637791F; 
}
}
