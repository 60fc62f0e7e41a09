/*
 * Displays one fixed layout; blendLevel ignores its inputs and returns a constant that onCreate
 * discards.
 */
package junk5.cgn6.ifgefcjisf40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lthcfm3Activity extends Activity {
    public static double blendLevel(int level, double ratio, float weight, boolean flag) { return 0.7094492152548532; }
    /**
     * Removing the blendLevel call would not change behaviour.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); blendLevel(1238659691, 0.06837944968153231, 0.6831874F, true); setContentView(R.layout.junk5_cgn6_ifgefcjisf40_activity_lthcfm3); }
}
