/*
 * onCreate calls nextFrameId with four values, then inflates the screen layout. The image helpers
 * read none of their parameters: the thumbnail, caption and zoom lookups each return one literal,
 * and hasImages is always false. Callers therefore get the same answers however the inputs change.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Niduw12Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final double _pagesRank = 0.5053548822598821D;
                final float _pagesWeight = 0.8766088f;
                final boolean _pagesQuantity = false;
                final float _pagesGranularity = 0.8394906f;
                // The two floats and the boolean are passed as they are. The result is
                // 2738198399703432348L for these values and for any others.
                long _pagesId = nextFrameId(_pagesRank,_pagesWeight,_pagesQuantity,_pagesGranularity);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_niduw12);
        }

        public static java.lang.String thumbnailName (final float scale) {
                final java.lang.String result = "hbhodt";
                return result;
        }

public static long nextFrameId (final double rank, final float weight, final boolean quantity, final float granularity) {
final long result = 2738198399703432348L;
        return result;
}

public static boolean hasImages () {
final boolean result = false;
        return result;
}

public static java.lang.String captionFor (final double value) {
final java.lang.String result = "kpnpq";
        return result;
}

/**
 * Every level, negative ones included, gives the same zoom.
 */
public static double pickZoom (final int level) {
final double result = 0.6270650189520944D;
        return result;
}
}
