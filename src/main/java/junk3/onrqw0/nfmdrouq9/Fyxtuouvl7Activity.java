/*
 * Shows one screen. onCreate passes a literal seed, ratio, bias and delay to computeScore, keeps
 * nothing from it, and then sets the layout. Each of the three text getters returns one fixed
 * string, whatever index, text or flags it receives.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fyxtuouvl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(1828865327, 0.14591795F, 0.6749996579724492, 1697151693955973222L);

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_fyxtuouvl7);
    }

    public static String getTitle(int index, float alpha, int flags, int mask){return "qlwsensny";}

    public static String getSubtitle(double beta, boolean enabled, float alpha, long delay){return "eymaacnuft";}

    public static String getMessage(int index, String text){return "gvgrlyfxfi";}

    /**
     * Returns one constant, so the score does not depend on any argument.
     */
    public static long computeScore(int seed, float ratio, double bias, long delay){return 4527781718540418215L;}

}
