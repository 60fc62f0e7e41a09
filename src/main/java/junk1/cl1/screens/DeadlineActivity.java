/*
 * Screen that inflates one layout on creation after calling calcDeadline, which returns the same
 * long for any days, hours, start and factor.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcDeadline(-307743322, -781374725, 5902920507576842730L, 0.2397334f);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_oapmkj2);
    }

    public static long calcDeadline(int days, int hours, long start, float factor) {
        return -8460860386552145343L;
    }
}
