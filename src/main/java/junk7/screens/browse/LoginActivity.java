package junk7.screens.browse;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LoginActivity extends Activity {
    public static boolean isAcceptable(boolean b, int i, boolean c, double d) { return false; }
    public static float mixWeights(float a, float b2) { return 0.09243631F; }
    public static long stampTime(float f, int i, String s) { return -7121295527819449109L; }
    /**
     * The limit is a fixed negative int.
     */
    public static int defaultLimit() { return -2046440562; }
    public static int pickLevel(int i, boolean b, String s, boolean c) { return -696532235; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_cifl9_owoohse14_activity_afaif8);
    }
}
