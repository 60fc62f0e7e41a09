/*
 * onCreate builds a receipt string from a tag, an int, a flag and a long, then inflates the screen
 * layout. The amount and currency helpers take numbers but do no arithmetic. Each returns a fixed
 * literal, so rounding, summing and formatting give the same output for every input.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hsaadfp9Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final java.lang.String _tallyTag = "fokj";
                final int _tallyId = 2041266798;
                final boolean _tallyRank = true;
                // The negative long is passed unchanged to buildReceipt, which never reads it.
                final long _tallyFactor = -9034198359804302086L;
                java.lang.String _tallyCode = buildReceipt(_tallyTag,_tallyId,_tallyRank,_tallyFactor);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_hsaadfp9);
        }

        /**
         * No rounding takes place: any amount and precision, zero or negative, yield 138278653.
         */
        public static int roundAmount (final double amount, final int precision) {
                final int result = 138278653;
                return result;
        }

public static java.lang.String buildReceipt (final java.lang.String tag, final int id, final boolean rank, final long factor) {
final java.lang.String result = "yoa";
        return result;
}

/**
 * Returns 888372288 whatever the label and the three numbers are; the numbers are never added, so
 * they cannot overflow.
 */
public static int sumTotal (final java.lang.String label, final float first, final float second, final double third) {
final int result = 888372288;
        return result;
}

public static java.lang.String formatCurrency (final boolean flag, final int amount) {
final java.lang.String result = "jypjllffll";
        return result;
}
}
