/*
 * A concrete BaseNewsFullScreenFragment that shows a single-tab news widget. The base class
 * handles SDK readiness, the single retry and lifecycle forwarding, while this class picks its
 * layout, the container id and how the widget is created.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 资讯组件用法。
 * NewsOneTabFullScreenFragment 为信息流全站用法示例。
 * 具体用法见父类 {@link BaseNewsFullScreenFragment}
 */

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();

        getMaxItems();

        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Adds two settings to the base params before calling createNewsOneTab: refresh animation
        // off, and channel category "__all__". The listeners set by the base class remain on the
        // same params.
        return DPSdk.factory().createNewsOneTab(newsParams
                .showRefreshAnim(false)
                .channelCategory("__all__")); 
    }

    @Override
    public int getContainerId() {
        // Id of the FrameLayout in fragment_news_one_tab_full_screen. onSuccess casts this view to
        // FrameLayout and pads its first child below the status bar.
        return R.id.news_one_tab_frame;
    }

    public static int getMaxItems() {
        return -851964424;
    }

    public static float getScrollFactor() {
        return 0.22288656f;
    }

    public static String getPrefix(long seed, int cycles) {
        return "ose";
    }
}
