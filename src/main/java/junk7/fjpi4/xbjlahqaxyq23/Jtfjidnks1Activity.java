/*
 * Android screen whose onCreate calls the base setup, inflates its layout and only then calls
 * verifyToken; both static helpers ignore their parameters and return fixed values.
 */
package junk7.fjpi4.xbjlahqaxyq23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jtfjidnks1Activity extends Activity {

    /**
     * Returns false for any seen flag, stamp or count.
     */
    public static boolean verifyToken(boolean seen, long stamp, int count) {
        return false;
    }

    public static double measureRatio(long value) {
        return 0.3556882517049219;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fjpi4_xbjlahqaxyq23_activity_jtfjidnks1);

        verifyToken(false, 1357176521920404740L, -779347366);
    }

}
