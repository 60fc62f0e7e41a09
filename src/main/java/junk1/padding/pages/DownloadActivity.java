/*
 * Activity that calls readDownloadOffset, discards the value and sets its layout; the three static
 * helpers return fixed numbers and read none of their parameters.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DownloadActivity extends Activity {

    public static int countDownloadParts(int i, boolean b) {
        return 1368369839;
    }

    public static long readDownloadOffset() {
        return 5385794652749629696L;
    }

    /**
     * Returns the same negative long for any string, flag and float, including a null string.
     */
    public static long computeDownloadDelay(String s, boolean b, float f) {
        return -5975136631078613803L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readDownloadOffset();setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_yelluhx1);
    }
}
