/*
 * Calls isEnabledFlag before setting its layout, but the answer is unused, and isEnabledFlag
 * returns true for any size. makeKey and getPrefix likewise return fixed strings without reading
 * their arguments or any state.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class EnabledFlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnabledFlagActivity.isEnabledFlag(-810206770);
        setContentView(R.layout.junk4_de7_covroe82_activity_wcncl8);
    }

    public static String makeKey(double limit, boolean active, long mask) {
        return "bkkqljv";
    }

    public static String getPrefix() {
        return "bmoyyfsf";
    }

    public static boolean isEnabledFlag(int size) {
        return true;
    }
}
