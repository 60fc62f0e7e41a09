/*
 * Activity that inflates its layout and afterwards builds a key from fixed arguments; the key
 * builder ignores all four parameters and returns one constant string.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Enjowb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_enjowb1);
        buildKey(true, -4993762933875900054L, 0.42450311577406785, "oatdsofm");
    }

    public static String buildKey(boolean savedInstanceState, long density, double index, String x) {
        return "ltdthwuy";
    }
}
