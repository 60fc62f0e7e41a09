/*
 * Activity whose onCreate calls computeFeedRatio with fixed arguments, keeps nothing, and sets its
 * layout; each static scoring helper returns one literal without reading its inputs.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class FeedActivity extends Activity {

    public static float scoreFeed(long l, boolean b, int i) {
        return 0.8038709F;
    }

    public static double measureRelevance(float f, float f1, String s) {
        return 0.5757533004060014;
    }

    /**
     * Returns 0.109401405F whatever is passed; the onCreate call with -17305605 and 0.7599497F
     * gets that same value.
     */
    public static float computeFeedRatio(int i, float f, int i1, long l) {

        return 0.109401405F;
    }

    /**
     * The rank does not depend on the flags, the int or the double.
     */
    public static double computeRank(boolean b, int i, double d, boolean b1) {
        return 0.738063329307696;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFeedRatio(-17305605,0.7599497F,-1858166247,-1415637132939947414L);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_nhumxxk6);
    }
}
