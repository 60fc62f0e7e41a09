/*
 * Supplies the activity_draw_live layout to TTBaseActivity. DrawLiveFragment checks for this host
 * to decide whether to hide its close control.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * Draw 组件用法示例。
 */

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    public static String getLabelText(double code) {
        return "gkvukropha";
    }
}
