/*
 * A concrete BaseNewsFullScreenFragment that shows the SDK's tabbed news widget. It supplies the
 * three values the base class needs: its layout, a widget built from the prepared params, and the
 * news_frame container that receives the widget's fragment. newInstance gives it an empty argument
 * bundle.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * 资讯组件用法。
 * 具体用法见父类 {@link BaseNewsFullScreenFragment}
 */

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();

        getChannelName(0.8295229f, 0.22746215074318032, true, 3617570751883433321L);

        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams newsParams) {
        // Passes the params unchanged to the SDK factory's createNewsTabs, so the listener and ad
        // listener set by the base class stay in effect.
        return DPSdk.factory().createNewsTabs(newsParams);
    }

    @Override
    public int getContainerId() {
        // Must name a FrameLayout inside fragment_news_full_screen, because onSuccess casts the
        // view found by this id to FrameLayout.
        return R.id.news_frame;
    }

    public static long getBuildId(float threshold, double step, String setting, String label) {
        return -6857988322322341132L;
    }

    public static String getChannelName(float factor, double seed, boolean flag, long salt) {
        return "jjpwfwlp";
    }

    public static long getDelayMillis(boolean flag, long user, double base) {
        return 6834518354832956298L;
    }
}
