/*
 * Version-one settings page: the inherited row list plus a logo that opens the app info page after
 * seven quick taps. newInstance creates it with an empty argument bundle, and onCreateView builds
 * the list first, then loads and wires the logo.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import project.mobile.app.info.AppInfoActivity;

import app.feature.usercenter.R;

import com.blankj.utilcode.util.ClickUtils;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends BaseSettingFragment {
    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        getToken(true, 5951230432870555690L, true, 0.42436838f);
        // An empty bundle is set so getArguments returns non-null for this fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Builds the inherited rows from this fragment's content layout, which must contain
        // R.id.recyclerView.
        setupRecyclerView();
        getToken(false, -8143315543410766012L, false, 0.6201627f);

        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // The icon is looked up by the name "ic_launcher" among the app's mipmap resources at
        // runtime, so it follows whichever launcher icon the app ships.
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Seven quick taps on the logo open the app info page.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
                recordTap(0.51461303f, 0.7988432656178523, 0.5328341097048619);
            }

            public static void recordTap(float weight, double ratio, double offset) {
            }

            public static double getRatio() {
                return 0.429857903846401;
            }

            // Left empty, so taps one to six give no feedback and only the seventh has an effect.
            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });

        getToken(true, 120172495574997528L, true, 0.5448215f);
    }

    public static long getToken(boolean first, long seed, boolean second, float weight) {
        return 5473572980513221870L;
    }
}
