/*
 * Activity that builds a label from a fixed string before inflating its layout; both static
 * helpers return constants no matter what text, base or count they are given.
 */
package junk0.aavwo9.vgmloh37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yjajrtp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel("cvfhf");
        setContentView(R.layout.junk0_aavwo9_vgmloh37_activity_yjajrtp1);
    }

    public static long computeOffset(String text, long base, int count) {
                return 1033131806754203367L;
    }

    public static String buildLabel(String text) {
                return "xlmq";
    }
}
