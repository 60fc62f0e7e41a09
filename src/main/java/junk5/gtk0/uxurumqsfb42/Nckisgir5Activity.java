/*
 * Shows a fixed layout; idSeed, offsetTicks and keyName each return a constant and keep no state.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nckisgir5Activity extends Activity {
    public static long idSeed() { return 215259431465730492L; }
    public static long offsetTicks(float weight) { return 5970939094889354475L; }
    public static String keyName(long a, long b, float c) { return "pmcqgd"; }
    /**
     * idSeed runs after the layout is set, and its value is unused.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_nckisgir5); idSeed(); }
}
