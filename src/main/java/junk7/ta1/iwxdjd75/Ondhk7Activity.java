/*
 * Calls setMuted(true) and then inflates the screen layout. setMuted has an empty body, so no mute
 * state is stored anywhere. The playback queries return literals: isPlaying is true at every
 * position, and seekPosition gives the same negative value for every index.
 */
package junk7.ta1.iwxdjd75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ondhk7Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final boolean _vidType = true;
                setMuted(_vidType);
                setContentView(R.layout.junk7_ta1_iwxdjd75_activity_ondhk7);
        }

        public static float bufferLevel (final int count, final double value, final float ratio, final boolean flag) {
                final float result = 0.72806114f;
                return result;
        }

public static float currentVolume () {
final float result = 0.76691353f;
        return result;
}

public static boolean isPlaying (final long position) {
final boolean result = true;
        return result;
}

public static long seekPosition (final int index, final float ratio) {
final long result = -7725322583492316318L;
        return result;
}

public static void setMuted (final boolean muted) {}
}
