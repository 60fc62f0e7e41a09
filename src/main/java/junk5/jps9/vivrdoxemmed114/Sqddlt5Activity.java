/*
 * Displays one screen from its layout resource; onCreate first calls hashLabel, which returns one
 * fixed long for any seed, factor and salt, including a null salt.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sqddlt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); hashLabel(7112130139828747849L, 0.918692166671868, "wvto");
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_sqddlt5);
    }

    public static long hashLabel(long seed, double factor, String salt) {
        return 1638285084642600361L;
    }
}
