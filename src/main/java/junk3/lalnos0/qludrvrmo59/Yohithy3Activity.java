/*
 * Activity whose onCreate calls computeRate with three literal ints before inflating its layout.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yohithy3Activity extends Activity {

    /**
     * No division by id or x occurs, so zero arguments cannot raise an exception.
     */
    public static double computeRate(int a, int x, int id) {
        return 0.12099560151245792;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-706984559, 27716358, -64176813);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_yohithy3);

    }

}
