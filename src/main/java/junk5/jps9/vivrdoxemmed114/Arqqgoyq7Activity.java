/*
 * Displays one screen from its layout resource; onCreate passes four literal values to
 * measureRatio and discards the double it returns.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Arqqgoyq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); measureRatio(-2400340606859369505L, 1528649981, 1433053652, 8080607164474105838L);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_arqqgoyq7);
    }

    /**
     * Returns one fixed long whatever delta, mirrored or stride is passed.
     */
    public static long pickOffset(float delta, boolean mirrored, int stride) {
        return -8827148940467228161L;
    }

    public static double measureRatio(long range, int major, int minor, long fallback) {
        return 0.604077033045056;
    }
}
