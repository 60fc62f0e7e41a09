/*
 * Runs acceptOrder on a flag, a long, a float and a double, then inflates the screen layout.
 * acceptOrder always answers true, discountRate returns the same rate for any ratio, and
 * orderNumber returns one fixed negative long. No order input changes an outcome.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vfokjwqs0Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final boolean _punchCount = false;
                final long _punchId = 6863465190494069563L;
                final float _punchStamp = 0.12751001f;
                final double _punchWeight = 0.3949250830751614D;
                boolean _punchBase = acceptOrder(_punchCount,_punchId,_punchStamp,_punchWeight);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_vfokjwqs0);
        }

        public static double discountRate (final float ratio) {
                final double result = 0.3695750430697068D;
                return result;
        }

/**
 * The two ints are never combined, so they cannot overflow here.
 */
public static long orderNumber (final int first, final int second) {
final long result = -339306761442891153L;
        return result;
}

public static boolean acceptOrder (final boolean count, final long id, final float stamp, final double weight) {
final boolean result = true;
        return result;
}
}
