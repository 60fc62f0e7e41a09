/*
 * Supplies the activity_news_full_screen layout to TTBaseActivity; getLayoutId is the one
 * base-class hook it overrides. Each of its static helpers returns a fixed value or does nothing.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 资讯组件用法。
 */

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }

    public static long getSeed(boolean flag) {
        return -2165209213496064422L;
    }

    public static boolean checkFlag(double factor, String name, boolean shouldCompute) {
        return false;
    }

    public static void applyZoom(float multiplier, float parameter) {
    }

    public static void setSpeed(boolean condition, float scale) {
    }

    public static long getTimeout(String message, boolean current) {
        return 890573161067330776L;
    }
}
