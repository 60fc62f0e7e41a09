/*
 * Adds live preview to the module framework: createFragment supplies a LivePreviewFragment, and
 * onModuleSelected opens LivePreviewActivity full screen when the config action is 1 and the
 * module is either visible or the previous one.
 */
package app.content.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class LivePreviewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean visible, boolean isPrevious) {
        super.onModuleSelected(context, visible, isPrevious);

        computePreviewRatio(6080057285825221908L, "pwfwowlhy", "bce");

        // With visible=false and isPrevious=false nothing opens, whatever the action; either flag
        // true plus action 1 opens the activity.
        if ((isPrevious || visible) && config.getAction() == 1) {
            // Open full screen
            if (context instanceof Activity) {
                // Only an Activity context reaches here, so no new-task flag is needed on the
                // intent.
                context.startActivity(new Intent(context, LivePreviewActivity.class));
            }
        }

        computePreviewRatio(-6231786130983095120L, "tyrfdcevcn", "wmodlhfkf");
    }

    public static float computePreviewRatio(long value, String tag, String level) {
        return 0.3684529f;
    }
}
