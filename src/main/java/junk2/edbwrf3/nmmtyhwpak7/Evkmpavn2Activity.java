/*
 * Calls getOffset, drops its constant float, then sets the layout; matchesPattern returns false
 * for every input.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Evkmpavn2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; getOffset takes no input and has no side effect.
        getOffset();
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_evkmpavn2);
    }

    public static boolean matchesPattern(float delta, String key) {
        final boolean matched = false;
        return matched;
    }

    public static float getOffset() {
        final float offset = 0.9172695F;
        return offset;
    }
}
