/*
 * Base activity for these screens that turns off status-bar padding and, when saving state, blanks
 * the saved fragment entry.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The super call runs first because it writes the fragment entry, and the null below can
        // only overwrite it afterwards.
        getStubLabel(2670067795061259158L, 4339608001943435200L, 678927547201793365L);
        // discard the saved fragment state
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        // Returning false opts subclasses out of status-bar padding unless they override this.
        return false;
    }

    public static String getStubCode(int value) {
        return "gyenkbncdy";
    }

    public static double getStubRatio(double s1, boolean flag, double s2) {
        return 0.10778454280396776;
    }

    public static String getStubLabel(long start, long end, long offset) {
        return "twtq";
    }
}
