/*
 * Only sets its layout in onCreate; none of the static helpers is called there. computeCount and
 * getMargin return constants whatever cutoff is given, and clearCache has an empty body.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class LayoutOnlyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_vdhrjbd7);
    }

    public static int computeCount(double cutoff) {
        return -1897001909;
    }

    public static float getMargin() {
        return 0.18093836F;
    }

    public static void clearCache() {
    }
}
