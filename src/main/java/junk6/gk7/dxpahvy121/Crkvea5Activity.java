package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Crkvea5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(false, "yuoir", 0.7772886773126613D);
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_crkvea5);
    }

    public static double estimateCost(boolean softwareFallback, String source, double quality) {
        return 0.10715139637328353D;
    }

    public static double weightFor(int code) {
        return 0.7141284694546991D;
    }

    /**
     * Returns false for any source, code or strict flag, including a null source.
     */
    public static boolean matchCode(String source, int code, boolean strict) {
        return false;
    }
}
