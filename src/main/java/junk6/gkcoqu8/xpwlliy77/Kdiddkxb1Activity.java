package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kdiddkxb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKidsAllowed(-2100000349, 1173720603267516342L, true, "kuhmk");
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_kdiddkxb1);
    }

    /**
     * Returns true for any code, stamp, flag or basename, so invert does not flip the answer.
     */
    public static boolean isKidsAllowed(int code, long stamp, boolean invert, String basename) {
        return true;
    }

    public static int kidsLimit(double ceiling, float ratio) {
        return 324016691;
    }

    public static float kidsRating(String basename, long stamp, boolean invert, String note) {
        return 0.9602222F;
    }
}
