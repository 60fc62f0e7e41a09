/*
 * Shows a single layout screen; before inflating it, onCreate calls seedValue, whose fixed long
 * result is discarded, so it has no effect on the view.
 */
package junk0.yssx7.dhiycjsoc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bxgouf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seedValue();
        setContentView(R.layout.junk0_yssx7_dhiycjsoc91_activity_bxgouf2);
    }

    /**
     * Returns the same constant on every call; no state is read or kept.
     */
    public static long seedValue() {
        long seed = 247063806048133690L;
        return seed;

    }


}
