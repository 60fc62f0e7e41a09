/*
 * Activity whose onCreate calls readSize before inflating its layout; the other helpers take
 * several parameters, but each returns a constant.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dhjow7Activity extends Activity {

    public static int readSize() {
        return 1268461391;
    }

    public static String describeState(double limit, long n, double level, boolean v) {
        return "acycexdmet";
    }

    /**
     * A width of zero or a negative width is accepted, since no arithmetic uses it.
     */
    public static double measureSpan(float offset, boolean enabled, int width) {
        return 0.3146466951825162;
    }

    /**
     * offset and width are not blended; the result is one float for all inputs.
     */
    public static float blendColor(float offset, float width, boolean enabled) {
        return 0.43253744F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSize();
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_dhjow7);

    }

}
