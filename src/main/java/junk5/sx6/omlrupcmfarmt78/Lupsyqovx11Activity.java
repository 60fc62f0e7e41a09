/*
 * Displays one screen from its layout resource after calling tierName and dropping its result.
 * tierName, tierScore and tierRank each return a literal whatever arguments arrive, and tierRank's
 * value is negative on every call.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lupsyqovx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tierName();
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_lupsyqovx11);
    }

    public static String tierName() {
        return "rmspbqdil";
    }

    public static double tierScore(String firstText, String secondText, boolean firstFlag, boolean secondFlag) {
        return 0.3359677511821828d;
    }

    public static int tierRank(boolean flag, long stamp, int count) {
        return -1210966845;
    }
}
