/*
 * Activity that shows one layout resource. Its two static helpers return fixed values whatever
 * their arguments, and onCreate calls one of them before inflating the view.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CartActivity extends Activity {
    /**
     * Returns the same string for every code, including negative ones.
     */
    public static String describeCode(int i) { return "aourssk"; }
    public static int computeIndex(int i, String s, double d) { return 1723666354; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeCode(-363850515);
        setContentView(R.layout.junk6_yc7_yxkvysohmh63_activity_ycmtrrjw6);
    }
}
