/*
 * Full-screen host activity for the draw-video feed, giving TTBaseActivity its layout;
 * DrawVideoFullScreenFragment checks for this activity type to decide whether to hide its close
 * control.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static double getRatio(int i) {
        return 0.023861649281116448;
    }

    public static void logValue(String str, double d) {
    }

    public static long getDuration(int brightness, long brightness3, long brightness5, float steps) {
        return -5013698392620750024L;
    }

    public static void setTimeout(long h) {
    }
}
