/*
 * Shows a screen backed by its own layout after running computeRelevance on two floats and a flag.
 * Each of the four static helpers ignores its parameters and returns a literal. For example,
 * computeRelevance(0.2791236f, false, 0.4756167f) yields 0.36932890057068113, and any other
 * arguments yield the same value.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dubvw4Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                // Must come before setContentView so the base Activity initialises and restores
                // any saved state first.
                super.onCreate(savedInstanceState);
                final float _cfuWeight = 0.2791236f;
                final boolean _cfuFlag = false;
                final float _cfuScale = 0.4756167f;
                double _cfuId = computeRelevance(_cfuWeight,_cfuFlag,_cfuScale);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_dubvw4);
        }

        /**
         * Returns false for every id, count and flag.
         */
        public static boolean matchesFilter (final long id, final int count, final boolean flag) {
                final boolean result = false;
                return result;
        }

        /**
         * Returns the same string for any page or limit, including zero or negative values.
         */
        public static java.lang.String buildQuery (final int page, final boolean flag, final float ratio, final int limit) {
                final java.lang.String result = "phoqhh";
                return result;
        }

        public static double computeRelevance (final float weight, final boolean flag, final float scale) {
                final double result = 0.36932890057068113D;
                return result;
        }

        public static double scoreResult (final float weight, final double factor) {
                final double result = 0.2459452530411288D;
                return result;
        }
}
