/*
 * Screen that calls checkRange with a fixed value and limit, then inflates its layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaSixthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
checkRange(633523084, -5700691375544373493L);

        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_qxcijn7);
    }

    /**
     * Returns true for every value and limit; no comparison is made, so a value beyond the limit
     * still passes.
     */
    public static boolean checkRange(int value, long limit) {
        return true;
    }

}
