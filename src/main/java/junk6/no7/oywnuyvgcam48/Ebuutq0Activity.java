/*
 * Shows one layout. onCreate first calls deriveToken with literal float and double values and
 * drops the long it returns.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ebuutq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(0.5113123F, 0.015212679444165489);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_ebuutq0);
    }

    /**
     * Returns one constant long, so the two arguments have no influence on the token.
     */
    public static long deriveToken(float arg0, double arg1) {
        return 38914448477351792L;
    }
}
