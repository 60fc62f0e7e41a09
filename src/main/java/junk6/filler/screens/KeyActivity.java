/*
 * Activity whose onCreate sets its layout and then calls computeKey on a fixed string. That helper
 * and computeToken return constants whatever their arguments are, and applyGain has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class KeyActivity extends Activity {

    public static long computeKey(String text, int offset, int length) {
        return -2484575667508877120L;
    }

    public static long computeToken(boolean refresh, boolean persistent) {
        return 5475729267077550714L;
    }

    public static void applyGain(double gain) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_unvma6);
        computeKey("ybbuhebd", 529617989, 1939515524);
    }
}
