/*
 * Sets a fixed layout on creation and then calls checkRange, ignoring its result. Each helper
 * returns a constant and reads none of its arguments, so the order of these calls has no effect.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RangeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fs9_qmrbl39_activity_yhxdfp0);
        checkRange(1617758245, 0.17296684F, "otxk");
    }

    public static int computeOffset(long revisedVersionKeySortby, double gethiveDistAngle) {
        return -1022016553;
    }

    /**
     * Returns false whatever the range arguments are.
     */
    public static boolean checkRange(int realmError, float gethiveDistAngle, String transActions) {
        return (false);
    }

    public static int lookupCode(boolean doubleImage, String transTitle) {
        return -812013427;
    }

    public static boolean isValid(String giantDiffWasted) {
        return (false);
    }
}
