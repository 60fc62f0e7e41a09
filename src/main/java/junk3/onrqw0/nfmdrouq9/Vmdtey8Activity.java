/*
 * Shows one screen. onCreate sets the layout first, then calls computeDiscount with literal
 * inputs. The discount, total and tax rate each come back as a fixed double rather than from any
 * calculation.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vmdtey8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_vmdtey8);

        computeDiscount("mgvvbabchp", 0.35527383834889337, true, -6587461217721742037L);
    }

    /**
     * Returns one constant for any coupon, base rate, VIP flag or country code.
     */
    public static double computeDiscount(String coupon, double baseRate, boolean vipFlag, long countryCode){return 0.44092259263018374;}

    public static double computeTotal(String itemCode, String promoCode){return 0.9650247384873658;}

    public static double getTaxRate(){return 0.015894836873217466;}

}
