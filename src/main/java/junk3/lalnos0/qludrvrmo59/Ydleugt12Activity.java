/*
 * Activity whose onCreate calls readWeight with a literal long and then inflates its layout.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ydleugt12Activity extends Activity {

    /**
     * n is ignored, so every call returns the same float.
     */
    public static float readWeight(long n) {
        return 0.5408115F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(5704825075020623740L);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_ydleugt12);

    }

}
