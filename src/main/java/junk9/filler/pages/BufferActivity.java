/*
 * Activity that inflates its layout and then runs a static step with an empty body. Its other
 * static helpers each return a constant and ignore their arguments.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BufferActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk9_fc2_eaaeaxxy41_activity_yomiilsig2);
        // Runs after setContentView, so the views already exist, but the call changes no state.
        prepareBuffer();
    }

    public static void prepareBuffer() { }
    public static int selectSlot(String content, float threshold, String seed, int id) { return 1012603710; }
    public static float mixGain(float interval, double ratio) { return 0.85568327f; }
    public static String pickTheme(boolean tone, float phase, long limit) { return "ecqalh"; }
}
