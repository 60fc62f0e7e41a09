package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Prdrjddg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_prdrjddg5);
        setPreviewScale(0.48489157991778886D);
    }

    public static void setPreviewScale(double scale) {
    }

    /**
     * Returns -582985259 whatever the index, scale, flag or gain.
     */
    public static int previewCount(int index, double scale, boolean invert, double gain) {
        return -582985259;
    }

    public static String previewTitle() {
        return "mksyv";
    }
}
