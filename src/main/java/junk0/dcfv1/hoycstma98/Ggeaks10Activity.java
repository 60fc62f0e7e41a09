/*
 * Activity that adjusts a fixed index before inflating its layout; the adjuster returns one
 * constant for every int, negative or not.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ggeaks10Activity extends Activity {

    public static int adjustIndex(int index) {
                return -1946287478;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(-377295269);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_ggeaks10);
    }
}
