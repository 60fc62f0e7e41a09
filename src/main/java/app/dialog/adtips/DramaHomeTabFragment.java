/*
 * Reuses the parent drama home fragment with this app's own layout. It also offers a factory that
 * gives each new instance an empty argument bundle.
 */
package app.dialog.adtips;

import android.os.Bundle;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import com.drama.billionwatch.R;

public class DramaHomeTabFragment extends DramaHomeFragment {
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home;
    }

    /**
     * Returns a new fragment on every call, with an empty Bundle as its arguments.
     */
    public static DramaHomeTabFragment createFragment() {
        Bundle bundle = new Bundle();
        DramaHomeTabFragment.checkArgs("ksuacxd", -754339400, "vjmocbga", 0.12238395f);
        DramaHomeTabFragment fragment = new DramaHomeTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void preload() {
    }

    public static boolean shouldShowBanner() {
        return false;
    }

    public static float getHeightRatio() {
        return 0.92771393f;
    }

    public static boolean checkArgs(String flag, int source, String label, float quality) {
        return false;
    }
}
