/*
 * Queries isAvailable during onCreate, discards the answer, then sets the content view.
 * isAvailable always returns true, and buildMessage returns a fixed string regardless of its four
 * arguments.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class AvailabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AvailabilityActivity.isAvailable();
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_olumcoh2);
    }

    public static String buildMessage(boolean flag, int start, double mask, boolean last) {
        return "xvseaaisxa";
    }

    public static boolean isAvailable() {
        return true;
    }
}
