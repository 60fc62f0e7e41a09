/*
 * Android activity that, when created, hands a constant to an empty static recording helper and
 * then sets its layout; no state is kept between calls.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ibmmlvxfj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordAmount(0.039812842424469586);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_ibmmlvxfj5);
    }

    /**
     * Empty body: the amount is not stored, so the call in onCreate changes nothing.
     */
    public static void recordAmount(double amount) {
    }

    public static void recordScale(float scale) {
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long readStamp() {
        return -1102637703407568243L;
    }
}
