/*
 * Activity whose onCreate calls checkRange with literal values before inflating its layout; its
 * five static helpers return constants without reading their arguments.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dlsqdvfo0Activity extends Activity {

    /**
     * Returns true even when n is negative, as in the call from onCreate, because no argument is
     * compared.
     */
    public static boolean checkRange(float factor, double delta, long n, int total) {
        return true;
    }

    /**
     * label is never read, so null produces the same string.
     */
    public static String wrapText(String label) {
        return "yxgml";
    }

    public static long pickDelay(int offset, float ratio, long id) {
        return -9002962492622540654L;
    }

    public static double sampleRate(String hint) {
        return 0.654170215217694;
    }

    /**
     * duration is not converted, so 0f and 1.5f both yield the same long.
     */
    public static long toMillis(float duration) {
        return -8141553406697478284L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.67269117F, 0.018190882187686386, -3861253926450517047L, 1549365523);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_dlsqdvfo0);

    }

}
