/*
 * Asks for an export bitrate before inflating the layout and drops it. All three export helpers
 * return fixed numbers whatever compression or ratio is given.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lrjiy2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        exportBitrate(true, 0.9255099f);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_lrjiy2);
    }

    public static double exportRatio() {
        return 0.7459293804436534;
    }

    public static double exportQuality() {
        return 0.27617522272912265;
    }

    /**
     * The compress flag and ratio are unread.
     */
    public static int exportBitrate(boolean compress, float ratio) {
        return 448476877;
    }
}
