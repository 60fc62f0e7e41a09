/*
 * Hosts a settings page: initPage adds the fragment from createFragment to R.id.container under
 * the tag "userSettingFragment", and onStart sets up the toolbar back action. A subclass can
 * override createFragment to show a different page, and returning null leaves the container empty.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import app.feature.usercenter.R;

import com.blankj.utilcode.util.FragmentUtils;

public class UserSettingActivity extends BaseActivity {
    @Override
    public void onStart() {
        super.onStart();
        shouldShowBack(true);
        setupToolbarBack();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment pageFragment = createFragment();
        if (pageFragment != null) {
            isDarkMode();
            // The tag lets this fragment be looked up later through the fragment manager.
            FragmentUtils.add(getSupportFragmentManager(), pageFragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public Fragment createFragment() {
        // The default page is the version-one settings fragment, with no withdraw header.
        return UserSettingV1Fragment.newInstance();
    }

    public static boolean shouldShowBack(boolean flag) {
        return true;
    }

    public static boolean isDarkMode() {
        return false;
    }

    public static double getWeight(int first, int second) {
        return 0.23327339023770355;
    }

    public static float getAlpha() {
        return 0.43901068f;
    }

    public static String getSettingKey(boolean flag) {
        return "wpkqaxdqak";
    }

    @Override
    public boolean shouldPadTop() {
        return false;
    }
}
