/*
 * Gets a title string from titleFor, then inflates the screen layout. titleFor returns the same
 * literal for true and false, readScrollRatio returns a fixed double, and clearFeed does nothing.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jnapq8Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final boolean _mkDensity = true;
                java.lang.String _mkFlag = titleFor(_mkDensity);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_jnapq8);
        }

        public static void clearFeed () {}

public static java.lang.String titleFor (final boolean density) {
final java.lang.String result = "tjolyg";
        return result;
}

public static double readScrollRatio () {
final double result = 0.012051787237048694D;
        return result;
}
}
