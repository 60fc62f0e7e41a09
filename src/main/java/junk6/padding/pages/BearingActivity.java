/*
 * Activity that calls computeBearing on a fixed heading and then sets its layout. Each helper
 * returns a constant and reads none of its inputs, so no unit or range handling takes place.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BearingActivity extends Activity {

    public static float computeBearing(String heading, double degrees) {
        return 0.9513114F;
    }

    public static double computeAltitude(boolean metric, long start, long end) {
        return 0.8614643539403232;
    }

    public static double computeZoom() {
        return 0.21606897271373549;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBearing("sdfuk", 0.7410644425742234);
        setContentView(R.layout.junk6_qxtdk0_yqwbyy12_activity_nrhqxn2);
    }
}
