/*
 * Maps the id QFQ_SETTING_V2 to MembershipFragment.newInstance2(), the factory
 * UserCenterMembershipModule also uses; its static helpers return fixed values and createFragment
 * does not call them.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.module.usercenter.MembershipFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"QFQ_SETTING_V2"})
public class QfqSettingV2Module extends QfqFragmentModule {

    public static boolean isEnabled(String seed, int mode, double weight) {
        return false;
    }

    public static String getKeyName(float x, float y, int index) {
        return "vvfkylxo";
    }

    @Override
    public Fragment createFragment() {
        return MembershipFragment.newInstance2();
    }
}
