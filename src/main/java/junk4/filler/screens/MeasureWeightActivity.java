/*
 * Sets the layout first and then calls measureWeight, ignoring its result. measureWeight,
 * isEnabled and readOffset read neither their arguments nor any shared state; each returns the
 * same double, boolean or float on every call, so the order of calls has no effect.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class MeasureWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_burvbs7_glbxevsioo3_activity_kxnkodyid2);
        MeasureWeightActivity.measureWeight(true, 1050796048, true, -4728346154141479884L);
    }

    public static boolean isEnabled(boolean flag, long mask) {
        return true;
    }

    public static double measureWeight(boolean base, int delta, boolean flag, long offset) {
        return 0.48900522786018474;
    }

    public static float readOffset(int amount, boolean flag) {
        return 0.04716593F;
    }
}
