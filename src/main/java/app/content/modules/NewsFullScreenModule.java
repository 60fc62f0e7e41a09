/*
 * Adds the full-screen news feed to the module framework: createFragment supplies a
 * NewsFullScreenFragment to embed, and onModuleSelected may open NewsFullScreenActivity. The
 * superclass handler runs first on every selection, and the activity opens only when the module is
 * visible or was the previous one and the config action equals 1; any other action keeps the page
 * embedded.
 */
package app.content.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class NewsFullScreenModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean visible, boolean isPrevious) {
        super.onModuleSelected(context, visible, isPrevious);

        // Example: visible=true, isPrevious=false and action 1 passes; the same flags with action
        // 2 skip the launch.
        if ((isPrevious || visible) && config.getAction() == 1) {
            // Open full screen
            getNewsIndex(-1138941835, "nwsspyqqhl", false, 0.20243043F);
            if (context instanceof Activity) {
                // Launch is limited to Activity contexts, since Android refuses startActivity from
                // other contexts unless the intent carries a new-task flag.
                context.startActivity(new Intent(context, NewsFullScreenActivity.class));
            }
        }

        getNewsSeed(true, true, 460497713, -1397780652);
    }

    public static void logNewsEvent(float value, String tag, double level) {

    }

    public static long getNewsSeed(boolean visible, boolean previous, int action, int mode) {
        return -4495515630033125767L;
    }

    public static int getNewsIndex(int action, String source, boolean state, float ratio) {
        return -1149910962;
    }

    public static long getNewsTimestamp(long offset, boolean flip) {
        return -1937979427057797603L;
    }

    public static void resetNewsState() {
    }
}
