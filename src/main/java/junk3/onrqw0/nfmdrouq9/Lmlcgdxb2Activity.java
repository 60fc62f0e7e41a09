/*
 * Shows one screen. onCreate calls clearState, which returns at once without changing any state,
 * and then sets the layout.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lmlcgdxb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearState();
        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_lmlcgdxb2);
    }

    public static void clearState(){return;}

}
