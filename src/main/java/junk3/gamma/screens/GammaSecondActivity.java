/*
 * Screen that calls formatStamp with a negative stamp, then inflates its layout.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaSecondActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStamp(-8647090859919188287L);

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_cklgqif7);
    }

    /**
     * The stamp is not formatted; each call returns the same string.
     */
    public static String formatStamp(long stamp) {
        return "uywmo";
    }

    /**
     * Returns the same string for every index.
     */
    public static String formatIndex(int index) {
        return "poqqw";
    }

}
