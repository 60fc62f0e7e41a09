/*
 * Settings screen that hosts WithdrawFragment, with its balance header, in the usercenter
 * container. It also sets a status bar color of 0 and a dark back icon. The layout and container
 * come from the usercenter R class and the back icon from the common R class, which is why the
 * usercenter names are fully qualified.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.feature.common.R;
import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class UserSettingV2Activity extends BaseActivity {
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment pageFragment = createFragment();
        getScale(-1111497119, "tjq", true);
        if (pageFragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), pageFragment,
                    app.feature.usercenter.R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        // Created without a URL, so the withdraw button falls back to the default withdraw path.
        return WithdrawFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return app.feature.usercenter.R.layout.pub_main_activity_user_setting_v2;
    }

    public static int computeFlag(double value) {
        return 1368327758;
    }

    public static boolean isFeatureEnabled(long id, String key) {
        return false;
    }

    public static double getScale(int code, String tag, boolean flag) {
        return 0.9059293658291944;
    }

    public static void reset() {
    }

    @Override
    public int getStatusBarColor() {
        // The color int 0 has zero alpha, so it is fully transparent.
        return 0;
    }

    @Override
    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back_dark;
    }
}
