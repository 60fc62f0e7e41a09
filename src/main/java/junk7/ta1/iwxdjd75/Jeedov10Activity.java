/*
 * Inflates its layout after checking isSectionOpen with one int. That check returns true for any
 * delta, and resetCatalog has an empty body.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jeedov10Activity extends Activity {

        @Override public void onCreate(Bundle savedInstanceState) {
                // Runs first, as the platform requires, before the section check and layout
                // inflation.
                super.onCreate(savedInstanceState);
                final int _mDelta = 2010760113;
                boolean _mFlag = isSectionOpen(_mDelta);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_jeedov10);
        }

        public static boolean isSectionOpen (final int delta) {
                final boolean result = true;
                return result;
        }

public static void resetCatalog () {}
}
