/*
 * Android screen that passes literal ratio, level, index and seed values to applyBatch, which is
 * empty, then inflates its layout. codeFor and nameForFlags return a fixed int and a fixed string
 * for any arguments.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Plxdcmt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyBatch(0.8008943308243854d, 0.74410538851412d, 843779753, 8007968553662906415L);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_plxdcmt0);
    }

    public static int codeFor(double ratio, String label, float scale, String prefix) {
        return -1057844782;
    }

    /**
     * No batch is applied, and all four arguments are dropped.
     */
    public static void applyBatch(double ratio, double level, int index, long seed) {
    }

    public static String nameForFlags(boolean active, float salt, int keyCode, float score) {
        return "mbngqxwlnu";
    }
}
