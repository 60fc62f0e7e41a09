/*
 * Displays one screen from its layout resource after calling normalizeAmount, whose fixed float
 * result is dropped; logSample has an empty body and writes no output.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lirtlq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); normalizeAmount(-4423078588693801182L);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_lirtlq10);
    }

    public static void logSample(double value) {}

    public static float normalizeAmount(long amount) {
        return 0.7070475F;
    }
}
