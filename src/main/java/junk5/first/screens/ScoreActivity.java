/*
 * Sets the layout first and then calls calculateScore with literal arguments. Every static helper
 * here returns a fixed value.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mji2_huress109_activity_ptwrk12);
calculateScore("qmicjvwq", 1033362389, false, 0.9095228824167065);
}

public static long getHash (int count, boolean flag, float factor) {
 return -442648070853422695L; 
}
public static int getPriority (String text) {
 return -497604869; 
}
/**
 * The score does not depend on the text, count, flag or amount: any inputs give the same positive
 * int.
 */
public static int calculateScore (String text, int count, boolean flag, double amount) {
 return 141153415; 
}
public static boolean isActive () {
 return true; 
}
}
