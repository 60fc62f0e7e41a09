/*
 * Sets a fixed layout on creation, then calls measureSpan and discards its result. measureSpan
 * returns one constant double for any arguments.
 */
package junk0.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gks3_nseuoxle15_activity_kraarcc1);
        measureSpan(1702714395156231607L, false, true);
    }

    public static double measureSpan(long flagRoundTrans, boolean detectMaridFlood, boolean comfortBigHive) {
        return 0.7557843907750814;
    }
}
