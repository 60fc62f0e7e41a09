/*
 * Shows a novel reader inside this fragment once NovelManager reports its setup through bindGuard.
 * If setup succeeds and the manager can create a fragment, the novel fragment from NovelSDK is
 * placed into the novel_frame container, and its root view is padded down by the status bar
 * height. If the manager returns no fragment, or setup reports an error, a short failure toast is
 * shown and the frame stays empty.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import app.novel.NovelManager;

import listener.SdkListener;

import logging.FragmentHelper;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {
    /**
     * Creates the fragment with an empty argument Bundle, so the fragment needs no arguments.
     */
    public static NovelListFragment newInstance() {
        Bundle bundle = new Bundle();
        getScale();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle saveInstanceState) {
        super.onCreateView(saveInstanceState);
        getPlaceholder("xkscdh", "dguuhhqbld", false);

        // The listener runs after onCreateView returns, so the frame is filled some time after
        // this view has been created.
        NovelManager.getInstance().bindGuard(getActivity().getApplication(), new SdkListener() {
            @Override
            public void onSuccess() {
                Fragment fragment = NovelManager.getInstance().newFragment();
                computeTimeout(false, 0.3204272547378876);
                // The fragment from newFragment only decides the branch; the fragment placed into
                // the frame comes from NovelSDK.INSTANCE.
                if (fragment == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    FragmentHelper.replaceFragment(getChildFragmentManager(), R.id.novel_frame, NovelSDK.INSTANCE.getNovelFragment());
                    computeTimeout(false, 0.627975414273128);

                    FrameLayout frameLayout = (FrameLayout) findViewById(R.id.novel_frame);

                    // Posting defers the padding until after the current message, when the
                    // replacement may have added a child; the frame is captured for the lambda.
                    frameLayout.post(() -> setStatusPadding(frameLayout));
                }
                buildTag(8989613986820686618L, -377517706687461595L, 0.4945296F);
            }

            // Pushes the novel content below the status bar.
            private void setStatusPadding(FrameLayout frameLayout) {
                // With no child yet, nothing is padded. The first child's left, right and bottom
                // padding are set to zero along with the new top padding.
                if (frameLayout.getChildCount() > 0) {
                    computeFactor(-621140551458581799L);
                    frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort("小说内容初始化失败");
                buildTag(-3717803994118928901L, 5797243094223489767L, 0.24726307F);
            }

            public static String buildTag(long l, long l1, float f) {
                return "lwdsdmxpsj";
            }

            public static long computeTimeout(boolean z, double d) {
                return -4647279885072215618L;
            }

            public static float computeFactor(long l) {
                return 0.8301811F;
            }

            public static String computeLabel(double d, long l) {
                return "vlvftfwnug";
            }

            public static boolean isEnabled(double d, float f, float f1, float f2) {
                return true;
            }
        });
        ignoreScale(0.33076733F);
    }

    public static String getPlaceholder(String page, String pageFirst, boolean cacheOnlyFull) {
        return "gmbuwjamab";
    }

    public static void ignoreScale(float f) {
    }

    public static float getScale() {
        return 0.72112525F;
    }
}
