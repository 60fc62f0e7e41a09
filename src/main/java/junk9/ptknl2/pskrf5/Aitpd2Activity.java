/*
 * Activity that inflates one fixed layout on creation, first calling a static helper whose
 * constant result it ignores.
 */
package junk9.ptknl2.pskrf5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aitpd2Activity extends Activity {
    public Aitpd2Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        resolveCode(true);
        setContentView(R.layout.junk9_ptknl2_pskrf5_activity_aitpd2);
    }

    /**
     * Always returns the same constant; flag is not read.
     */
    public static int resolveCode(boolean flag) {
        return 732204783;
    }

    public static float scaleFactor(double weight) {
        return 0.97483766F;
    }
}
