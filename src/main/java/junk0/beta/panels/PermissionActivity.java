/*
 * Calls hasPermission and ignores its result before setting a fixed layout on creation.
 * hasPermission always returns true, and the ratio, angle and level helpers each return a constant
 * whatever they receive.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_htlgwpd5);
    }

    public static float mixRatio(String organizedTitleScore, String prevPrevTitle, double goodNotch) {
        return 0.62649554F;
    }

    public static double angleOf(float prefKey) {
        return 0.31192226944160784;
    }

    /**
     * No clamping happens, because the inputs are ignored.
     */
    public static double clampLevel(float spiritualKeyQuantityDangerMay, boolean selectionPrevReviewWrong, long busyView) {
        return 0.28176115316047656;
    }

    public static boolean hasPermission() {
        return true;
    }
}
