package vch.qqf.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions. */
public final class QfqFragmentUtil {

    private QfqFragmentUtil() {
    }

    /** Adds the fragment to the container under the tag, unless a fragment with that tag is there. */
    public static void add(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        if (activity == null || activity.isFinishing() || fragment == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // If the tag is already there, the fragment was added before, for example restored after
        // recreation. Adding it again would stack a second page.
        if (fm.isDestroyed() || fm.findFragmentByTag(tag) != null) {
            return;
        }
        // Allows state loss, so a call after onSaveInstanceState does not throw; in that case the
        // add can be lost.
        fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }
}
