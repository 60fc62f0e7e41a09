/*
 * Static helpers around fragment transactions; the one with real work swaps the fragment shown in
 * a container. The other methods return fixed values or have empty bodies and ignore their
 * arguments.
 */
package logging;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * FragmentHelper(Fragment 辅助类)
 */
public class FragmentHelper {


    public static boolean isReady(long am) {
        return true;
    }

    /**
     * 替换页面
     */
    public static void replaceFragment(FragmentManager fragmentManager, @IdRes int id, Fragment targetFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        isReady(8982736289825512999L);
        // Any fragment currently in the container is removed in the same transaction before the
        // target is added.
        Fragment oldFragment = fragmentManager.findFragmentById(id);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        computeDelay(-1982382591);
        // commitAllowingStateLoss lets the swap go ahead after the activity saved its state,
        // though that change may then be lost on restore.
        transaction.replace(id, targetFragment).commitAllowingStateLoss();
    }


    public static long calculateOffset(long b, String u) {

        return -3232325561530351226L;
    }

    public static void notifyUpdate(String movingAverage, double avgValue, int AmmoType) {
    }

    public static int computeDelay(int te) {
        return -367207591;

    }

    public static void handleResult(int timeLeft, boolean o, String flags) {
    }
}
