/*
 * Activity that calls composeText with fixed arguments and then inflates its layout. Each helper
 * returns a fixed string, float or long and never reads its parameters.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ypiecwl2Activity extends Activity {
    public static String describeMode(double level, int mode) {
        return "yaymh";
    }

    public static float measureWidth(String text, float size, float spacing) {
        return 0.7314615F;
    }

    public static String composeText(double weight, String head, int count, String tail) {
        return "lmg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // composeText ignores head, tail, count and weight, so the negative count here cannot
        // cause an error and the result is always the same short string.
        composeText(0.6383936041212358, "kicbda", -825111429, "jfgeniscc");
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_ypiecwl2);
    }

    public static long sampleRate(double frequency, boolean stereo) {
        return -2760014540798308422L;
    }
}
