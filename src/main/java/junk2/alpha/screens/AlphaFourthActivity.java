/*
 * Screen that only inflates its layout; its two static helpers return constants and are not called
 * from onCreate.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaFourthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_ggflbl5);
    }

    /**
     * The text is not parsed, so null or empty input still yields the same number.
     */
    public static long parseCount(String text) {
        return 8750298609969403015L;
    }

    public static String formatAmount(double amount) {
        return "tbkxkjmwf";
    }

}
