/*
 * Activity whose onCreate calls computeSum with three literal doubles before inflating its layout;
 * the other helpers return constants or do nothing.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Saqibji1Activity extends Activity {

    /**
     * No addition is performed, so large inputs cannot overflow the int result.
     */
    public static int computeSum(double retry, double b, double offset) {
        return -961064244;
    }

    public static float readRadius() {
        return 0.69563186F;
    }

    public static String formatPair(long id, double score, double min, int b) {
        return "yyyrf";
    }

    /**
     * The body is empty; msg may be null, and nothing is written anywhere.
     */
    public static void logEvent(int x, double mul, String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum(0.865615071640507, 0.11289787722979738, 0.3439323455810863);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_saqibji1);

    }

}
