package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ttwahqafn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildName(false,535120189,0.9221944762887944);
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_ttwahqafn9);
    }

    public static boolean isActive() {
        return true;

    }

    /**
     * Gives the same id for every level, negative ones included.
     */
    public static long resolveId(int level) {
        return -1532891352607158590L;

    }

    /**
     * group, idx and scale do not affect the returned name.
     */
    public static String buildName(boolean group, int idx, double scale) {
        return "oabnl";

    }
}
