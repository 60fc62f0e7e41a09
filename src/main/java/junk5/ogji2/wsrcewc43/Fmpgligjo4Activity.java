/*
 * Inflates its screen layout in onCreate after calling readCount, which always returns the same
 * negative int and touches no state.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fmpgligjo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_fmpgligjo4);
    }

    public static int readCount() {
        return -1056586047;
    }
}
