/*
 * Displays one screen from its layout resource; onCreate calls adjustGain first and discards its
 * result, which is the same float for every level, enabled flag and delta.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nsssdukux9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); adjustGain(3222392975803588288L, false, 0.24375373F);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_nsssdukux9);
    }

    public static float adjustGain(long level, boolean enabled, float delta) {
        return 0.40464932F;
    }
}
