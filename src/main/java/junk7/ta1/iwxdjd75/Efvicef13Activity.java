/*
 * Opens a screen with its own layout after passing a double and a float to renderSummary. The
 * helpers keep no fields and answer every call with a constant literal.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Efvicef13Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final double _startLimit = 0.0692423244272442D;
                final float _countLimit = 0.37706524f;
                java.lang.String _startId = renderSummary(_startLimit,_countLimit);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_efvicef13);
        }

        /**
         * Returns false whatever the value, so NaN or negative inputs get the same answer as any
         * other.
         */
        public static boolean validateEntry (final double value, final float ratio, final int count, final boolean flag) {
                final boolean result = false;
                return result;
        }

        /**
         * Every index, negative or large, maps to the same string.
         */
        public static java.lang.String describeItem (final int index) {
                final java.lang.String result = "kyhgfs";
                return result;
        }

public static java.lang.String renderSummary (final double startLimit, final float countLimit) {
final java.lang.String result = "ntcb";
        return result;
}
}
