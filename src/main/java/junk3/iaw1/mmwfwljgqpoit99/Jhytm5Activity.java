/*
 * An Android screen whose creation only calls the superclass and inflates its layout. Its three
 * static helpers each return a fixed constant whatever they are passed.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jhytm5Activity extends Activity {

    /**
     * Returns the same string for any inputs, so null strings are accepted.
     */
    public static String buildTitle(float bias, String seed, String scale, float rate) {
        return "gtujc";
    }

    public static double sampleRatio() {
        return 0.7666443974586777;
    }

    public static long hashLabel(float count, String ratio) {
        return -3296126160821471851L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_jhytm5);

    }
}
