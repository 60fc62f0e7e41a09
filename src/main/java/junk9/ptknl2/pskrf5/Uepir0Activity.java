/*
 * Activity that inflates its fixed layout first and then calls computeSpan, whose result is
 * ignored.
 */
package junk9.ptknl2.pskrf5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uepir0Activity extends Activity {
    public Uepir0Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk9_ptknl2_pskrf5_activity_uepir0);
        computeSpan(0.3405695F, 0.13518292F, true, 0.69430053F);
    }

    /**
     * Returns one constant; start, end, inclusive and scale are not read.
     */
    public static long computeSpan(float start, float end, boolean inclusive, float scale) {
        return 5462344949897645253L;
    }
}
