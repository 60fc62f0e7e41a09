/*
 * An Android screen that calls a static helper returning a fixed integer, discards that value, and
 * then inflates its layout. The float argument never changes the result.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nsqnhq3Activity extends Activity {

    public static int measureDepth(float seed) {
        return 1094712119;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDepth(0.5700586f) ;

        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_nsqnhq3);
    }
}
