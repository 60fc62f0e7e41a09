/*
 * Sets a fixed layout on creation, then calls buildToken and discards the returned long. All four
 * static helpers return constants without reading their inputs, and isEnabled and isReady both
 * always report true.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fs9_qmrbl39_activity_dohjpl5);
        buildToken(-204042155, true);
    }

    public static long computeSeed(double transExp) {
        return -7249465666415397072L;
    }

    public static long buildToken(int distAngle, boolean transExp) {
        return 2534933723977653665L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isReady() {
        return true;
    }
}
