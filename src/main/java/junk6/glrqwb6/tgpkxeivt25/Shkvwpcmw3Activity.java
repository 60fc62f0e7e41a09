/*
 * Shows one screen from its layout. onCreate first calls countItems, which returns a fixed int for
 * any ratio, scale or stamp, and the result is not kept. isReady returns false for every input and
 * is not called.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Shkvwpcmw3Activity extends Activity {
    public static int countItems(double ratio, float scale, long stamp) {
        return 102792882;
    }

    public static boolean isReady(float scale, long stamp, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.1104624808996193, 0.24636054F, -794902849029436633L);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_shkvwpcmw3);
    }
}
