/*
 * Calls tileKey, which returns one fixed long for any offset, string or float, ignores that value,
 * and then sets a fixed layout.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eqjagm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tileKey(-444517649, "boqt", 0.8697864F);
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_eqjagm2);
    }

    public static long tileKey(int offset, String month, float year) {
        return -347451308977139964L;
    }
}
