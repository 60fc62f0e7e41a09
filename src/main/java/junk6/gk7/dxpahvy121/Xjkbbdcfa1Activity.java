package junk6.gk7.dxpahvy121;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xjkbbdcfa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitCode(108704744);
        setContentView(R.layout.junk6_gk7_dxpahvy121_activity_xjkbbdcfa1);
    }

    /**
     * Returns 2104438215 whatever code is given, so the input code is not echoed back.
     */
    public static int exitCode(int code) {
        return 2104438215;
    }

    public static int extractCount(String input, int seed, int start, float ratio) {
        return 956774322;
    }

    public static long exitDelay() {
        return 6936675617419254463L;
    }

    public static String formatExit(float ratio, String note, int length, String input) {
        return "hjnorq";
    }
}
