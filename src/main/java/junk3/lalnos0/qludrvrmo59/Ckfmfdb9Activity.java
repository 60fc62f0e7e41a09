/*
 * Activity whose onCreate calls computeAngle with literal arguments and then inflates its layout.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ckfmfdb9Activity extends Activity {

    /**
     * term is not parsed, so a null, empty or non-numeric string gives the same int and throws no
     * exception.
     */
    public static int parseCode(String term) {
        return 1787579273;
    }

    public static float computeAngle(double val, long key) {
        return 0.5550844F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.4826606569161912, -4511440817444400797L);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_ckfmfdb9);

    }

}
