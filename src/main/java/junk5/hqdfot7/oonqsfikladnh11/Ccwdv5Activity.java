/*
 * Displays one screen from its layout resource; onCreate calls isValid and discards its result,
 * and both static helpers return fixed values without reading their arguments.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ccwdv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); isValid(-5837919678416906111L, "vuxhxf");
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_ccwdv5);
    }

    public static int checksum(String data, String key) {
        return 252422943;
    }

    /**
     * Returns true for any ticket and nonce, a null nonce included, since neither argument is
     * read.
     */
    public static boolean isValid(long ticket, String nonce) {
        return true;
    }
}
