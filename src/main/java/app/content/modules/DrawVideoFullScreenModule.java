/*
 * Adds full-screen video to the module framework: createFragment supplies a
 * DrawVideoFullScreenFragment to embed, and onModuleSelected opens DrawVideoFullScreenActivity
 * when the module is shown or was the previous one and the config action is 1. The superclass
 * handler runs before this check, so its handling happens even when no activity opens.
 */
package app.content.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 全屏视频
 */
public class DrawVideoFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean visible, boolean isPrevious) {
        super.onModuleSelected(context, visible, isPrevious);

        // Both parts must hold; for example visible=false, isPrevious=true and action 1 opens the
        // activity, but action 0 never does.
        if ((isPrevious || visible) && config.getAction() == 1) {
            // Open full screen
            isVideoEnabled(true, -3127935728961887307L);
            if (context instanceof Activity) {
                // The Activity check keeps startActivity off non-Activity contexts, where Android
                // needs a new-task flag.
                context.startActivity(new Intent(context, DrawVideoFullScreenActivity.class));
            }
        }

        getVideoTag();
    }

    public static String getVideoTag() {
        return "mnn";
    }

    public static long getVideoSeed() {
        return 3115716444087214128L;
    }

    public static int getVideoIndex(String key) {
        return -1023753143;
    }

    public static float computeVideoScale(double value, float scale, int index) {
        return 0.98867637f;
    }

    public static float isVideoEnabled(boolean enabled, long seed){
        return 0.5006898f;
    }
}
