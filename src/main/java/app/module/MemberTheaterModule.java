/*
 * Supplies MemberTheaterFragment for the id Member_Theater and, on selection, branches on the
 * config's action: 0 lightens the status bar for an Activity context when select is true, any
 * other value starts MemberTheaterActivity.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.member.MemberTheaterActivity;
import app.member.MemberTheaterFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"Member_Theater"})
public class MemberTheaterModule extends QfqFragmentModule {

    public static double getSpeed() {
        return 0.42348654704178323;
    }

    public static boolean isWithinBounds(float low, float high, float value) {
        return true;
    }

    public static boolean trackEvent(double val, double noise, double factor, String tag) {
        return false;
    }

    @Override
    public Fragment createFragment() {
        // The ext map goes to PlayletManager first; a null config sends null.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());

        trackEvent(0.6016813375907076, 0.39890269137637235, 0.15300551806485085, "ihn");

        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean select, boolean noSelect) {
        super.onModuleSelected(context, select, noSelect);

        trackEvent(0.7368098112669276, 0.9809900174604038, 0.7295582303020904, "gshvkkow");

        // Example: action 1 skips the status bar change and starts MemberTheaterActivity with the
        // given context.
        if (config.getAction() == 0) {
            // BarUtils needs an Activity, so other contexts leave the bar unchanged.
            if (select && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        } else {
            trackEvent(0.5683046234220036, 0.21438283461964502, 0.1198935096445557, "wnjatttlo");
            MemberTheaterActivity.start(context);
        }
    }
}
