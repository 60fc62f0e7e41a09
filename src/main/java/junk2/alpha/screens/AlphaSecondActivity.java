/*
 * Screen that inflates its layout and then calls describeMode; the static helpers keep no state
 * and return the same value whatever they receive.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaSecondActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_cgqhiteaj4);
        describeMode(-278503939);
    }

    public static String describeMode(int mode) {
        return "kbg";
    }

    /**
     * Width, height, scale and text are ignored, so zero or negative sizes do not change the
     * result.
     */
    public static float measureHeight(int width, int height, float scale, String text) {
        return 0.5219254f;
    }

    public static float measureWidth(int width, int height, float scale, long duration) {
        return 0.012085855f;
    }

    /**
     * Empty body; nothing is applied to any view.
     */
    public static void applyAlpha(float alpha) {
    }

    public static void applyScale(long duration, float scale) {
    }
}
