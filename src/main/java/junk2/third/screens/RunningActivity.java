/*
 * Activity that calls isRunning and then inflates its layout; startTimer has an empty body, and
 * isRunning reports true whether or not startTimer was called.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RunningActivity extends Activity {

    public static void startTimer() {

    }

    public static boolean isRunning() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning();
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_kjyuy1);
    }
}
