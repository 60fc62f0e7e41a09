/*
 * Calls isActive before showing its layout and ignores the answer, so the layout appears either
 * way.
 */
package junk8.ja5.nwfoguf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Teikuysb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_ja5_nwfoguf60_activity_teikuysb0);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isActive() {
        return false;
    }

    /**
     * Returns one fixed string for any offset, resetFlag, seed and ratio.
     */
    public static String describeState(float offset, boolean resetFlag, long seed, float ratio) {
        return "uux";
    }
}
