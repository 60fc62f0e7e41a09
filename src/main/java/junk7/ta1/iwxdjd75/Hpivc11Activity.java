/*
 * Here setContentView runs before the helper call: the layout is inflated first, then checkPromo
 * is evaluated with two doubles and a string. Each boolean helper returns a literal true, and
 * refreshBanner does nothing, so no input can change a result.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hpivc11Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The layout is inflated before the promo check. checkPromo reads no view state,
                // so swapping these two steps would not change its answer.
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_hpivc11);
                final double _rateFactor = 0.39615679202723053D;
                final double _rateOdds = 0.6445741736509875D;
                final java.lang.String _rateId = "djmvoghw";
                boolean _rateRank = checkPromo(_rateFactor,_rateOdds,_rateId);
        }

        public static boolean isReady () {
                final boolean result = true;
                return result;
        }

        public static void refreshBanner (final float ratio, final double value, final boolean flag) {}

/**
 * Returns true even when start is greater than end.
 */
public static boolean isVisibleRange (final float start, final float end) {
final boolean result = true;
        return result;
}

public static boolean checkPromo (final double factor, final double odds, final java.lang.String id) {
final boolean result = true;
        return result;
}
}
