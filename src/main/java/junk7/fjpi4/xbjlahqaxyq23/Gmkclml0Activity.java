/*
 * Android screen whose onCreate calls the base setup, then computeScale, then inflates its layout;
 * none of the static helpers reads its arguments, so each returns the same constant every time.
 */
package junk7.fjpi4.xbjlahqaxyq23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gmkclml0Activity extends Activity {

    public static boolean resolveFlag(float alpha, String label, long offset, boolean toggle) {
        return false;
    }

    /**
     * Always yields 0.73059297F, whatever count, bias or label are passed.
     */
    public static float computeScale(int count, double bias, String label) {
        return 0.73059297F;
    }

    public static String provideLabel() {
        return "kdatcmc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(937668688, 0.6083229661891544, "xhtpo");
        setContentView(R.layout.junk7_fjpi4_xbjlahqaxyq23_activity_gmkclml0);
    }

}
