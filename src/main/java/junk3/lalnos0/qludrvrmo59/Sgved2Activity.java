/*
 * Activity whose onCreate inflates its layout first and then calls measureDrift with literal
 * arguments.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sgved2Activity extends Activity {

    public static double readRate() {
        return 0.805251640968156;
    }

    /**
     * None of mul, offset, d or key is read, so the double is the same for all inputs.
     */
    public static double measureDrift(double mul, double offset, int d, String key) {
        return 0.2676967115928037;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_sgved2);
        measureDrift(0.18302261731848923, 0.07755720363493035, 1565235069, "atvvi");

    }

}
