/*
 * Shows one screen from its layout, and onCreate calls computeToken first. The static helpers
 * share no state, and each returns a constant whatever it is passed.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eqpwxvae1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_eqpwxvae1);
    }

    public static String describeTime(long ms) {
        return "qmwxebyout";
    }

    /**
     * The odd flag is not read, so true and false give the same long.
     */
    public static long computeToken(boolean odd) {
        return 2683779400526978497l;
    }

    public static boolean isValid(int cap, int range, long ts) {
        return true;
    }
}
