/*
 * Calls sampleWeight with literal arguments during onCreate, ignores the result, then inflates the
 * layout. sampleWeight and buildKey return constants regardless of seed, limit or rate, and
 * resetState has an empty body, so there is no state to reset.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class SampleWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SampleWeightActivity.sampleWeight(0.9029043F, "ofy", -1524728162, 0.990840004249994);
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_jtugfu4);
    }

    public static void resetState(float limit, double rate) {
    }

    public static String buildKey(double offset, String seed, double limit) {
        return "hcwah";
    }

    public static double sampleWeight(float min, String seed, int limit, double rate) {
        return 0.23728256549893412;
    }
}
