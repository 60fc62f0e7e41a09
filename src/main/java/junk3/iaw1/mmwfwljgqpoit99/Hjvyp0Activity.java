/*
 * An Android screen that calls a static helper, discards its fixed result, and then inflates its
 * layout. The helper returns the same constant for any arguments, null strings included.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hjvyp0Activity extends Activity {

    public static double scoreEntry(float count, boolean max, String seed, String weight) {
        return 0.750825835683184;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreEntry(0.91379577f, true, "hpypyx", "wnb") ;
        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_hjvyp0);

    }
}
