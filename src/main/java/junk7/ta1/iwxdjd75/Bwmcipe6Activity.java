/*
 * Sets up a screen with its own layout. onCreate passes three local constants to buildStamp and
 * then inflates that layout. Every static helper here returns a fixed literal whatever its
 * arguments, so results never vary between calls.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bwmcipe6Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                // The platform requires super.onCreate to run before any other setup; if it is
                // skipped, the Activity fails at launch.
                super.onCreate(savedInstanceState);
                final double _ranKeyOdds = 0.966899049884459D;
                final int _ranKeyAxis = 111035311;
                final float _ranKeyBase = 0.6048194f;
                long _ranKey = buildStamp(_ranKeyOdds,_ranKeyAxis,_ranKeyBase);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_bwmcipe6);
        }

        /**
         * Returns the same constant for any strings and count, null strings included, because no
         * argument is ever read.
         */
        public static double calculateWeight (final java.lang.String first, final java.lang.String second, final int count) {
                final double result = 0.5926744371098532D;
                return result;
        }

public static float measureRatio (final java.lang.String first, final java.lang.String second, final int count, final java.lang.String third) {
final float result = 0.9424697f;
        return result;
}

public static long buildStamp (final double odds, final int axis, final float base) {
final long result = 8648838366301447842L;
        return result;
}
}
