/*
 * Activity that calls applyWindow, whose body is empty, and then sets one layout. A start later
 * than end, as passed here, is accepted because nothing is checked.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class WindowActivity extends Activity {

    public static void applyWindow(long start, long end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindow(2053454568228724013L, -8328272908442164119L);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_qusresr9);
    }
}
