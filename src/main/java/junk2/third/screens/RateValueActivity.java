/*
 * Activity that reads getRate and then inflates its layout; getRate and computeDigest return fixed
 * values, and computeDigest does not read data, value or condition.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RateValueActivity extends Activity {

    public static double getRate() {
        return 0.980037377588374D;
    }

    public static long computeDigest(String data, String value, boolean condition) {
        return -5377376852395818661L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_mcbqblbi4);
    }
}
