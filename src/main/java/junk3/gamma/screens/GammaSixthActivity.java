/*
 * Screen that calls computeSlot with a flag, two longs and a count, then inflates its layout.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaSixthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSlot(true, -7600379636113212454L, 7934617998215176917L, 587679161);

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_ukrjqsisv1);
    }

    /**
     * No arithmetic is done on the two longs, so no overflow can arise, and every call gives the
     * same int.
     */
    public static int computeSlot(boolean flag, long first, long second, int count) {
        return 886680576;
    }

}
