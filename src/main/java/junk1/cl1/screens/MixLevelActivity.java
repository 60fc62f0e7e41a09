/*
 * Screen that sets its layout and then calls mixLevel; mixLevel and defaultRadius take no account
 * of any input, and each returns a fixed float.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MixLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_xubuoydqk1);

        mixLevel("hhhpkcrgl", 0.6555218f);
    }

    public static float defaultRadius() {
        return 0.8750244f;
    }

    public static float mixLevel(String channel, float level) {
        return 0.43677783f;
    }
}
