/*
 * Inflates its screen layout in onCreate after calling blendValues. Both static helpers are
 * stateless and return fixed values.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ygsjpdmsr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(-2261314619567278853l, 1098342208305690895l);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_ygsjpdmsr7);
    }

    /**
     * Neither seed nor value is read, so any pair gives 0.9350962f.
     */
    public static float blendValues(long seed, long value) {
        return 0.9350962f;
    }

    public static int countRetries() {
        return -434580703;
    }
}
