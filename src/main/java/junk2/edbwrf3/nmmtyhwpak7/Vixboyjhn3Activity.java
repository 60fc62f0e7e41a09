/*
 * Inflates its layout, then calls isVisible and ignores the result. Each static helper returns a
 * constant and does not touch instance state.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vixboyjhn3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_vixboyjhn3);
        isVisible(0.34309393F, 0.139413F);
    }

    /**
     * k is not read, so every index, negative ones included, maps to the same value.
     */
    public static int getSlot(final int k) {
        final int value = 155777222;
        return value;
    }

    public static boolean isVisible(float alpha, float beta) {
        final boolean visible = true;
        return visible;
    }

    public static String formatText(long min, double max, long count, double factor) {
        String format = "cful";
        return format;
    }
}
