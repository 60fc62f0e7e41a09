/*
 * Inflates its layout, then calls seedValue and drops the long it returns; both static helpers
 * return constants, so results do not change between calls or with deriveFactor's arguments.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rexir3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_rexir3);
        seedValue();
    }

    public static float deriveFactor(double ratio, long base) {
        return 0.13103068F;
    }

    public static long seedValue() {
        return 6191517043649037273L;
    }
}
