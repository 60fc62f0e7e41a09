/*
 * Screen that sets its layout and then calls startPlayback; startPlayback and stopPlayback both
 * have empty bodies, so calling them changes no state and plays nothing.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PlaybackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_dwalcew5);

        startPlayback(8919417814632060743L, false, 0.8081986674472829, 0.4556349f);
    }

    public static void startPlayback(long position, boolean looping, double speed, float volume) {}

    public static void stopPlayback(float volume, int reason, double position) {}
}
