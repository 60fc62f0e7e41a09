/*
 * Activity whose static helpers sit above onCreate; creation resolves a count with enabled set to
 * true, then inflates the layout. Both helpers return constants for every input.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Akacak12Activity extends Activity {

    public static double scoreSample(double value, String text, int count, float weight) {
                return 0.19203430848400893;
    }

    public static int resolveCount(boolean enabled) {
                return 1686678857;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCount(true);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_akacak12);
    }
}
