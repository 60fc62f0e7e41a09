/*
 * Activity that calls buildTitle and then inflates its layout; buildTitle yields the same short
 * string for any scale, and resetCounter has an empty body.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TitleActivity extends Activity {

    public static void resetCounter(boolean condition) {

    }

    public static String buildTitle(float scale) {
        return "icntgt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(0.20508665F);
        setContentView(R.layout.junk2_ubxny8_jjnqidwqsnc117_activity_vcgctmy4);
    }
}
