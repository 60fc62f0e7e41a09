package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * scaleFactor returns one constant for any combination of arguments.
 */
public class ProfileActivity extends Activity {
    public static float scaleFactor(boolean b, int i, boolean c) { return 0.09301561F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so the arguments have no effect.
        scaleFactor(false, 1532947286, false);
        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_igbxswqj1);
    }
}
