/*
 * Calls computeLevel with literal arguments before inflating its layout. computeLevel returns one
 * fixed negative int for any input, and onCreate drops it.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dfnoijkx6Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(false, -24879562, true, -5344028541453857635L);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_dfnoijkx6);
    }

    public static int computeLevel(boolean valid, int limit, boolean verbose, long code) {
        final int level = -1972218521;
        return level;
    }
}
