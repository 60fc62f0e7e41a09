/*
 * Screen that calls computeRate with a negative count, then inflates its layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaFourthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-408354715, 0.6213995974896563D);

        setContentView(R.layout.junk2_yckh8_vmxmncqp16_activity_jfwoebv3);
    }

    /**
     * Returns the same double for any count and ratio, so a negative or zero count is not an
     * error.
     */
    public static double computeRate(int count, double ratio) {
        return 0.5721486456566712D;
    }

}
