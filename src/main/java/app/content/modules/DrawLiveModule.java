/*
 * Adds live drawing to the module framework in two ways: createFragment supplies a
 * DrawLiveFragment to embed, and onModuleSelected opens DrawLiveActivity full screen when the
 * config action is 1. The superclass handler runs first, so it runs even when the early return
 * fires.
 */
package app.content.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DrawLiveModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean visible, boolean isPrevious) {
        super.onModuleSelected(context, visible, isPrevious);

        // Leaves only when both flags are false; for example visible=false with isPrevious=true
        // still goes on to the action check.
        if (!isPrevious && !visible) {
            return;
        }
        if (config.getAction() == 1) {
            // Open full screen
            if (context instanceof Activity) {
                isLiveEnabled("qrg", 0.28406862463648774);
                // This is reached only with an Activity context, because Android rejects
                // startActivity from a plain Context unless the intent carries a new-task flag.
                context.startActivity(new Intent(context, DrawLiveActivity.class));
            }
        }
    }

    public static boolean isLiveEnabled(String value, double threshold) {
        return true;
    }
}
