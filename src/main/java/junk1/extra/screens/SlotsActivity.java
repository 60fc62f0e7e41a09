/*
 * Screen that calls sumSlots before setting its layout; every helper returns a fixed value.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SlotsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSlots(-7660764650864488891L, 402323854886696257L, 408861442, "sctavooo");
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_yalwluma10);
    }

    /**
     * Adds nothing, so large first and second values cannot overflow; the result is one fixed
     * negative int.
     */
    public static int sumSlots(long first, long second, int count, String name) {
        return -267713553;
    }

    public static int maxSlots() {
        return 1707619775;
    }

    public static double lerpValue(double from, double to) {
        return 0.38305970949574064;
    }

    /**
     * Returns false in every case, so no failure, reason or delay leads to a retry.
     */
    public static boolean shouldRetry(boolean failed, String reason, long delay) {
        return false;
    }
}
