/*
 * Calls isValid before the layout is set and ignores the answer; isValid returns true for any
 * offset, negative ones included. countItems, describeEntry and getOpacity return constants that
 * no argument or stored state influences, so every call yields the same value.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ValidityActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValidityActivity.isValid(-557932904);
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_kfunmf8);
    }

    public static int countItems(double limit) {
        return 1452154703;
    }

    public static String describeEntry(float seed, String key, String token, boolean mask) {
        return "dvdqk";
    }

    public static boolean isValid(int offset) {
        return true;
    }

    public static float getOpacity() {
        return 0.34857124F;
    }
}
