/*
 * Calls mixSeed during onCreate before the layout is set, keeping nothing from it. mixSeed returns
 * one fixed long whatever base and seed are, and encodeName returns a fixed string for any label,
 * null included.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class MixSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MixSeedActivity.mixSeed(0.90511405F, -5908715314855336808L);
        setContentView(R.layout.junk4_de7_covroe82_activity_hjclqmnm10);
    }

    public static long mixSeed(float base, long seed) {
        return 5250266045312214656L;
    }

    public static String encodeName(String label) {
        return "vxgpo";
    }
}
