/*
 * Activity whose onCreate calls deriveKey before inflating its layout; each of its four static
 * helpers yields a constant whatever its arguments.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mtuqqfg4Activity extends Activity {

    /**
     * None of the inputs, including the int named missing, is read, so any combination returns one
     * string.
     */
    public static String buildSummary(float ys, boolean three, double value, int missing) {
        return "tqbwpkd";
    }

    public static double scaleValue(double idx) {
        return 0.3770440230886861;
    }

    public static double sumWeights(double ratio, String header, double angle, String code) {
        return 0.2522805848680195;
    }

    /**
     * text is an int here; deriveKey(0.0, 0) and the call in onCreate return the same long.
     */
    public static long deriveKey(double value, int text) {
        return 4760366594009927706L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(0.9614746644417353, -1019673285);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_mtuqqfg4);

    }

}
