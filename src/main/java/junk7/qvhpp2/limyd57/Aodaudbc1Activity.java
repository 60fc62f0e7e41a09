/*
 * Android screen that calls the empty logMetrics with literal values, then inflates its layout.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aodaudbc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics("hautpi", 5610426539261270713L, 0.5369307f, 0.9418096f);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_aodaudbc1);
    }

    /**
     * Nothing is written anywhere, so the label and numbers are dropped when it returns.
     */
    public static void logMetrics(String label, long marker, float value, float score) {
    }
}
