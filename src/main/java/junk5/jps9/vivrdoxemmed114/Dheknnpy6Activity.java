/*
 * Displays one screen from its layout resource; onCreate first calls mixSeeds with three long
 * seeds and a weight, and the call returns one fixed long that none of these inputs affects.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dheknnpy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); mixSeeds(-6965970963063036076L, 5313379630614723587L, 8247247980351490523L, 0.46179384F);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_dheknnpy6);
    }

    public static long mixSeeds(long seed, long prior, long salt, float weight) {
        return -7370353043084213736L;
    }
}
