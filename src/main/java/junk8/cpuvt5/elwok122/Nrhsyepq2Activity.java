/*
 * onCreate computes a badge alpha from one long, then inflates the screen layout. The notification
 * helpers are static and stateless, and each returns one literal, so no result depends on the
 * clock.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nrhsyepq2Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final long _visualModel = -7983160630042016878L;
                float _visualAesthetic = badgeAlpha(_visualModel);
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_nrhsyepq2);
        }

public static double delayFactor (final float ratio, final long delay, final boolean flag) {
final double result = 0.34631379461756606D;
        return result;
}

/**
 * The hour is never range-checked: 25 or -1 also gives true, for any time.
 */
public static boolean isQuietHour (final java.lang.String name, final long time, final int hour, final double value) {
final boolean result = true;
        return result;
}

public static java.lang.String channelName () {
final java.lang.String result = "cgmjibn";
        return result;
}

public static float badgeAlpha (final long model) {
final float result = 0.9232433f;
        return result;
}
}
