/*
 * Activity that calls an empty static method before inflating its fixed layout on creation.
 */
package junk9.ptknl2.pskrf5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fngnbx1Activity extends Activity {
    public Fngnbx1Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        applyOffset(0.13148844F, -6176321791256605320L);
        setContentView(R.layout.junk9_ptknl2_pskrf5_activity_fngnbx1);
    }

    /**
     * Has no body, so both arguments are ignored.
     */
    public static void applyOffset(float scale, long token) {
    }
}
