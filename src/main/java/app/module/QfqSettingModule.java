/*
 * Maps both QFQ_SETTING and withDraw_setting to a new UserSettingV1Fragment, so either id opens
 * the same screen without reading any config.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.usercenter.setting.UserSettingV1Fragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class QfqSettingModule extends QfqFragmentModule {

    public static double getThreshold() {
        return 0.6072982969100092;
    }

    @Override
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }
}
