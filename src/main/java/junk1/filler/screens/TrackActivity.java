/*
 * Activity that calls readPosition with fixed arguments before inflating its layout; the helpers
 * return constants and keep no playback state between calls.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TrackActivity extends Activity {

    public static int selectTrack(int i, long l) {
        return -1382327645;
    }

    public static long readPosition(boolean b, long l, int i) {
        return 1929709414053005863L;
    }

    /**
     * Returns true for every input, so callers see a playing state whatever string, int or long
     * they pass.
     */
    public static boolean isPlaying(String s, int i, long l) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readPosition(true,-4620039294343252235L,-1762832298);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_ronwrtnta12);
    }
}
