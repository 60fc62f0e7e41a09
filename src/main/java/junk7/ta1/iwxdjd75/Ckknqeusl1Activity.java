/*
 * Backs a screen that builds a label and then inflates its own layout. onCreate hands three
 * strings and a double to formatLabel, then calls setContentView. The static helpers hold no
 * state, and each returns a literal fixed in its body, so callers get identical answers for any
 * input.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ckknqeusl1Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                // Called first because Activity needs the superclass to finish its own onCreate
                // before the subclass sets content.
                super.onCreate(savedInstanceState);
                final java.lang.String _cpmStamp = "jtatuq";
                final java.lang.String _cpmReason = "ngyqrao";
                final java.lang.String _cpmBankId = "lueuw";
                final double _cpmCents = 0.6596801200123721D;
                java.lang.String _cpmId = formatLabel(_cpmStamp,_cpmCents,_cpmReason,_cpmBankId);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_ckknqeusl1);
        }

        public static long readCounter (final int index, final boolean flag, final long value) {
                final long result = 7856495165645875912L;
                return result;
        }

/**
 * Returns false for every key, null included, so any caller gating on it takes the disabled path.
 */
public static boolean isEnabled (final java.lang.String key) {
final boolean result = false;
        return result;
}

/**
 * The body is empty, so calling it changes nothing.
 */
public static void applyPreference (final long first, final long second, final float ratio) {}

public static java.lang.String formatLabel (final java.lang.String stamp, final double cents, final java.lang.String reason, final java.lang.String bankId) {
final java.lang.String result = "oktm";
        return result;
}
}
