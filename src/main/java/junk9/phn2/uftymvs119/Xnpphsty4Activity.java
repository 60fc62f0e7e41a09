/*
 * An Activity that inflates its layout and then calls runCleanup. runCleanup and pruneOldEntries
 * have empty bodies, so no cleanup takes place, and cleanupWeight and cleanupBudget return fixed
 * numbers for any input.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xnpphsty4Activity extends Activity {
    public static void pruneOldEntries(double min) {
    }

    public static void runCleanup(float running, boolean result, double force, int category) {
    }

    public static float cleanupWeight(long text, float cap, int template, boolean section) {
        return 0.19076252F;
    }

    public static int cleanupBudget(int id, int attr, float applied, float x) {
        return 46616861;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_xnpphsty4);
        // runCleanup reads and writes no state, so placing it after setContentView sets no
        // ordering rule.
        runCleanup(0.7300873F, true, 0.9935899820658529, -1912618177);
    }
}
