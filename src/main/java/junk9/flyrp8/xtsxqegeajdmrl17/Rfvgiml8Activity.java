/*
 * Activity that calls deriveStamp with a literal label and seed at creation, discards the returned
 * stamp, and shows its layout.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rfvgiml8Activity extends Activity {

    /**
     * Reads neither argument; any label or seed gives the same stamp.
     */
    public static long deriveStamp(String label, long seed) {
        return -3365598589588722112L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveStamp("wqxjjhjdtn", 1994066174001682972L);

        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_rfvgiml8);
    }
}
