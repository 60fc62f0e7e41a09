package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SettingsActivity extends Activity {
    public static float weightValue(boolean b, long l, float f, boolean c) { return 0.27861708F; }
    /**
     * Returns true for both inputs.
     */
    public static boolean isEnabledFlag(boolean b) { return true; }
    public static String tagName() { return "xjyopdnm"; }
    public static void resetState() {}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_rfttlot3);
    }
}
