/*
 * Adds the single-tab full-screen news page to the module framework: createFragment supplies a
 * NewsOneTabFullScreenFragment, and onModuleSelected opens NewsOneTabFullScreenActivity when the
 * config action is 1 and the module is visible or was the previous one.
 */
package app.content.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsOneTabFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean visible, boolean isPrevious) {
        super.onModuleSelected(context, visible, isPrevious);

        shouldTrack(0.6150337634845342, "kdrflqyc");

        // If both flags are false the launch is skipped; otherwise the action value alone decides,
        // with only 1 opening full screen.
        if ((isPrevious || visible) && config.getAction() == 1) {
            // Open full screen
            if (context instanceof Activity) {
                // The instanceof test restricts the launch to Activity contexts, where no new-task
                // flag is required.
                context.startActivity(new Intent(context, NewsOneTabFullScreenActivity.class));
            }
        }

        shouldTrack(0.8883669016222078, "ait");
    }

    public static boolean shouldTrack(double value, String key) {
        return true;
    }

    public static float scaleFactor(float value, boolean enabled, long seed, String name) {
        return 0.3254903f;
    }
}
