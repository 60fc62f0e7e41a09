/*
 * Supplies the activity_live_preview layout to TTBaseActivity. LivePreviewFragment checks for this
 * host to decide whether to hide its close control.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 预览直播用法示例。
 */

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static double getScale(int index) {
        return 0.6037531334073756;
    }
}
