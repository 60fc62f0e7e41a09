/*
 * Activity that checks visibility before inflating its layout; isValid and isVisible both answer
 * true for any input, including null strings for isValid.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class VisibilityActivity extends Activity {

    public static boolean isValid(String limit, long offset, String label) {
        return true;
    }

    public static boolean isVisible(float opacity, int level, boolean borderOnly, long offset) {
        // Opacity and level are not compared to anything.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.9941351F, 370981267, true, 8581617149756395056L);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_iykqeyqu4);
    }
}
