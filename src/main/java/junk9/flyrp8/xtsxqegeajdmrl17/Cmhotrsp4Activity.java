/*
 * Activity whose static helpers return fixed literals regardless of input; onCreate calls
 * checkFlag, drops its result, then inflates the layout.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cmhotrsp4Activity extends Activity {

    /**
     * Never dereferences the label, so a null label returns the same code without error.
     */
    public static int hashLabel(String label) {
        return 36322680;
    }

    public static int computeCode(String first, String second, double ratio, int count) {
        return -299915821;
    }

    public static boolean checkFlag(float level, boolean flag, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(0.5893311F, true, 0.3932405144539989);
        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_cmhotrsp4);
    }
}
