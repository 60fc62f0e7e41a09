/*
 * Screen that sets its layout, then calls bindTitle; bindTitle and logEvent have empty bodies, so
 * no title is bound to a view and no event is recorded.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_ncjkrbo3);

        bindTitle("cxyxayt", 527174113, "wsuwnc");
    }

    public static void bindTitle(String title, int position, String subtitle) {}

    public static void logEvent(double value, long timestamp, boolean important, String name) {}
}
