package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tdtykdj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.035312235f);
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_tdtykdj3);
    }

    public static double ratio() {
        return 0.21626263192163753;
    }

    /**
     * Empty body, so calling it changes nothing for either argument.
     */
    public static void updateLevel(boolean flag, float salt) {
    }

    /**
     * delta is not read; the result is the same constant for every input.
     */
    public static long computeDelay(float delta) {
        return 8011092953730105022L;

    }
}
