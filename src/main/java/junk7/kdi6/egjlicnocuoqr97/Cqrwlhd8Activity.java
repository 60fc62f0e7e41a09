/*
 * Android screen that inflates its layout and then calls fetchStamp, which returns a fixed
 * negative long rather than reading a clock.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cqrwlhd8Activity extends Activity {

    public static long fetchStamp() {
        return -3254561283214426832L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_cqrwlhd8);

        fetchStamp();
    }

}
