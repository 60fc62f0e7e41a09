/*
 * Android screen that calls defaultCount before inflating its layout and ignores the int returned.
 * recordEntry has an empty body, the two ratio helpers and the two default getters return
 * constants, and there are no fields for them to share.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nsijcgfjb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_nsijcgfjb11);
    }

    public static void recordEntry(String label, long salt, int keyCode, int limit) {
    }

    /**
     * skey, keyCode and flag are not read, so the same result comes back for any stamp.
     */
    public static double ratioForStamp(long skey, int keyCode, boolean flag) {
        return 0.5304251261849499d;
    }

    public static double ratioForIndex(int index, float weight, boolean flag) {
        return 0.130079156862283d;
    }

    /**
     * A positive constant, returned unchanged on each call.
     */
    public static int defaultCount() {
        return 221517037;
    }

    public static long defaultStamp() {
        return 2950506914849288414L;
    }
}
