/*
 * Android activity that calls an empty static refresh helper and then inflates its layout; the
 * helper runs before any view exists but touches none.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kkwrwmg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshView();

        setContentView(R.layout.junk7_obh7_msfsi31_activity_kkwrwmg2);
    }

    /**
     * Empty body; it reads and changes no state.
     */
    public static void refreshView() {
    }
}
