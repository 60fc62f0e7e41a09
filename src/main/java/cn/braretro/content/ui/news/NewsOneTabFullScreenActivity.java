/*
 * Supplies the activity_news_one_tab_full_screen layout to TTBaseActivity, the only base-class
 * hook it overrides. Each of its static helpers returns a fixed value or does nothing.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 资讯组件用法。
 */

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static void warmUp(long value, double ratio, float scale) {
    }

    public static void clearState() {
    }

    public static float getAspectRatio() {
        return 0.7033456f;
    }

    public static float getOpacity() {
        return 0.49394906f;
    }

    public static boolean isCompact() {
        return false;
    }
}
