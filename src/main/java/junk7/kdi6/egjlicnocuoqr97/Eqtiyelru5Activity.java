/*
 * Android screen that inflates its layout and then calls readSeedValue, which returns the same
 * fixed long on every call.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eqtiyelru5Activity extends Activity {

    public static long readSeedValue() {
        return 1626938566231037861L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_eqtiyelru5);

        readSeedValue();
    }

}
