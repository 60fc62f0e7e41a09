/*
 * Calls getDelay in onCreate, ignores its value, then sets the layout; getDelay returns the same
 * long whether its flag is true or false.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelayActivity.getDelay(true);
        setContentView(R.layout.junk4_de7_covroe82_activity_jbehi1);
    }

    public static long getDelay(boolean limit) {
        return 5515205086455012492L;
    }
}
