/*
 * Loads one layout after calling bucketName with literal arguments and ignoring the string it
 * returns. Each of the four static helpers returns a constant and reads no parameter or state;
 * bucketOpen always yields true.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nbicowid5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketName(6485344773870397239L, 0.6883335f, false);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_nbicowid5);
    }

    public static String bucketName(long stamp, float ratio, boolean flag) {
        return "hpnchy";
    }

    public static String bucketLabel(int count) {
        return "nskwshna";
    }

    public static boolean bucketOpen() {
        return true;
    }

    public static double bucketWeight(float ratio, String text, int count) {
        return 0.30761609333549866d;
    }
}
