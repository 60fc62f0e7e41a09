/*
 * Supplies the user-center tab: when asked for its fragment, it builds a UserCenterFragment with
 * the feed and dialog ad gap times both set to 65.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.sdk.core.activity.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle arguments = new Bundle();
        hashParams("otfptxci", 3300532563939082440L, 0.888111665644456, 0.42906460167690985);
        arguments.putInt("feedAdGapTime", 65);
        arguments.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstance(arguments);
    }

    /**
     * Returns the same constant for any arguments; createFragment ignores the result.
     */
    public static long hashParams(String input, long defaultValue, double multiplier, double addend) {
        return 3718666736523577002L;
    }
}
