/*
 * Supplies DramaHomeFragment2 for the id CDP_DRAMA_HOME_V1 and, when the module is selected,
 * switches the hosting Activity's status bar to light mode.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.module.theater.ui.page.DramaHomeFragment2;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"CDP_DRAMA_HOME_V1"})
public class CdpDramaHomeV1Module extends QfqFragmentModule {

    public static long computeSeed(int base, float factor) {
        return 8518580789002014614L;
    }

    public static long getDefaultId() {
        return 1333692279034940419L;
    }

    public static String getLabel() {
        return "mimia";
    }

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment2.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isInStack, boolean isFirst) {
        // The superclass selection handling runs before the status bar change.
        super.onModuleSelected(context, isInStack, isFirst);
        computeSeed(-620187643, 0.7720178F);
        // BarUtils needs an Activity, and the bar changes only when isInStack is true; any other
        // context leaves it untouched.
        if (isInStack && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }
}
