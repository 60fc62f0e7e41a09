/*
 * Activity that calls scoreWeight with fixed arguments and then inflates its layout. The helpers
 * return constants: isExpired always false, isEligible always true, and the rest fixed numbers or
 * a fixed name.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gqpkskjro4Activity extends Activity {
    public static int limitCount(float limit) {
        return 2117793536;
    }

    public static float scoreWeight(boolean bonus, double base, int count, boolean normalize) {
        return 0.20762926F;
    }

    /**
     * age and maxAge are never compared, so even an age far beyond maxAge is reported as not
     * expired.
     */
    public static boolean isExpired(float age, double maxAge) {
        return false;
    }

    public static String stateName(boolean active) {
        return "gugjjavx";
    }

    /**
     * Returns true for any score or since value, and strict makes no difference.
     */
    public static boolean isEligible(double score, long since, boolean strict) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreWeight(false, 0.1753531854068775, 1870532636, false);
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_gqpkskjro4);
    }
}
