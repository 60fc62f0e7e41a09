/*
 * Shows one screen. onCreate calls isActive with a literal alpha and stamp, keeps nothing from it,
 * and then sets the layout. The getters and computeDeadline return constants whatever they are
 * passed, and notifyChange returns at once without sending anything.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ytqwe7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(0.81270003F, -1117956121620224102L);
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_ytqwe7);
    }

    public static float getScale(int index){return 0.8613982F;}

    public static String getSuffix(int index, double bias){return "oswvc";}

    /**
     * Returns true for any alpha and stamp.
     */
    public static boolean isActive(float alpha, long stamp){return true;}

    public static void notifyChange(boolean urgent, int count, String title, String body){return;}

    /**
     * Returns the same negative long for any weight, strict flag, slack or fallback.
     */
    public static long computeDeadline(double weight, boolean strict, float slack, boolean fallback){return -8378117464173540236L;}

}
