/*
 * Supplies MembershipFragment.newInstance2() for the id UserCenter4Membership and lightens the
 * hosting Activity's status bar when the module is selected in the stack.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.drama.module.usercenter.MembershipFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"UserCenter4Membership"})
public class UserCenterMembershipModule extends QfqFragmentModule {

    public static float getAlpha(boolean toggle) {
        return 0.6916103F;
    }

    public static boolean trackMembership(long time, float alpha, String tag) {
        return true;
    }

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance2();
    }

    @Override
    public void onModuleSelected(Context ctx, boolean isStack, boolean promote) {
        super.onModuleSelected(ctx, isStack, promote);

        // Both conditions are needed: isStack false or a non-Activity context skips the tracking
        // call and leaves the status bar as it is.
        if (isStack && ctx instanceof Activity) {
            trackMembership(1974199521672937170L, 0.67243433F, "bkqahhmld");
            BarUtils.setStatusBarLightMode((Activity) ctx, true);
        }
    }
}
