/*
 * Sets one fixed layout on creation and offers static helpers that each return a constant or do
 * nothing, whatever the arguments.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Coniem4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_coniem4);
        // Runs after setContentView, and its constant result is dropped, so the layout is
        // unaffected by this call.
        computeToken(1514712520, "leu", 3179925107470468777L, false);
    }

    public static float getScale() {
        return 0.4675362F;
    }

    public static long computeToken(int count, String label, long seed, boolean flag) {
        return -7298285879593331139L;
    }

    public static void applyOffset(int value, double ratio) {
    }

    public static boolean isReady() {
        return true;
    }
}
