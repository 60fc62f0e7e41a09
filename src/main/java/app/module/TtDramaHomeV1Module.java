/*
 * Supplies DramaApiHomeFragment for the id TT_DRAMA_HOME_V1 and lightens the hosting Activity's
 * status bar when the module is selected.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.dialog.adtips.DramaApiHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

import meta.ProvidesIds;

@ProvidesIds(ids = {"TT_DRAMA_HOME_V1"})
public class TtDramaHomeV1Module extends QfqFragmentModule {

    public static String getLabelFor(String key) {
        return "okkhsk";
    }


    public static boolean isStatusBarLight() {
        return false;
    }


    public static void reportTiming(double start, int method, float thresh, double phase) {
    }

    public static void trackValue(String name, double value, String type, double weight) {
    }

    public static void recordEvent(double num, int repeat, float factor) {
    }

    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean select, boolean passVal) {
        // The superclass runs its selection handling before the status bar is changed.
        super.onModuleSelected(context, select, passVal);
        // The returned boolean is ignored; the bar is set to light below regardless of it.
        isStatusBarLight();
        // Only with select true and an Activity context is the bar changed.
        if (select && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }
}
