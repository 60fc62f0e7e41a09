/*
 * Displays one screen from its layout resource; before loading it, onCreate calls computeCode and
 * discards the result. Every static method here returns a fixed constant and reads neither its
 * arguments nor any state.
 */
package junk5.rk4.gtkwqirsuueuog62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jeeemxqw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, which makes no difference because computeCode touches no
        // view.
        computeCode("ivwwqvp", 0.6246869f);
        setContentView(R.layout.junk5_rk4_gtkwqirsuueuog62_activity_jeeemxqw1);
    }

    public static int computeCode(String text, float ratio) {
        return 1646216605;
    }

    public static double readRatio() {
        return 0.18956693350153608d;
    }

    public static int mixCode(double value, int count) {
        return -1280336423;
    }

    public static long hashSeed(boolean flag, float ratio, int count) {
        return -3674602287249584364L;
    }

    public static long readTimestamp() {
        return 3053725451652785372L;
    }
}
