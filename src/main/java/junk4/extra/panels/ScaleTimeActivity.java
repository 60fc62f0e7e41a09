/*
 * Calls scaleTime with literal arguments before the layout is inflated and ignores the result.
 * scaleTime returns the same long for any start, weight, flag or value, so nothing it receives
 * shapes the screen.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ScaleTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleTimeActivity.scaleTime(-2981851919742703985L, 0.6570859131103557, true, 0.29227614F);
        setContentView(R.layout.junk4_de7_covroe82_activity_jutxpbdg5);
    }

    public static long scaleTime(long start, double weight, boolean src, float value) {
        return 769422419033186027L;
    }
}
