/*
 * Inflates its screen layout after deriving a long from one constant via deriveToken. The static
 * helpers share no state, and each returns a literal from its own body, so no result depends on
 * call order or on earlier calls.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hhdsybsvm2Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final long _statusStreak = 6712777491118067213L;
                // deriveToken ignores its input, so passing 6712777491118067213L still yields
                // 3800065850305721150L.
                long _statusConfidence = deriveToken(_statusStreak);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_hhdsybsvm2);
        }

        public static java.lang.String getSessionLabel () {
                final java.lang.String result = "wixkhbpsiw";
                return result;
        }

public static java.lang.String labelUser (final long userId) {
final java.lang.String result = "tiboc";
        return result;
}

/**
 * Returns the same int for any flags, ratio or name, a null name included, since no parameter is
 * read.
 */
public static int countAttempts (final boolean flag, final float ratio, final java.lang.String name, final boolean enabled) {
final int result = 1348309469;
        return result;
}

/**
 * Start and end are never compared, so an end earlier than start gives the same delay.
 */
public static double estimateDelay (final long start, final double factor, final long end) {
final double result = 0.00816813518185111D;
        return result;
}

public static long deriveToken (final long streak) {
final long result = 3800065850305721150L;
        return result;
}
}
