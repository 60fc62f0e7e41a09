/*
 * Shows one screen from its layout, calling estimateLevel first in onCreate. The five static
 * helpers hold no state and ignore their arguments, so their results depend on neither call order
 * nor input.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Suooxannm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLevel("alsd", 0.71277773f, false, 0.53357154f);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_suooxannm5);
    }

    public static int countItems(long base, long offset, float scale) {
        return 36802002;
    }

    public static String makeSummary(double weight, float limit, long span) {
        return "fsecwxy";
    }

    public static double calcAverage(float bias, long tick, String mode, String label) {
        return 0.9803922169880601;
    }

    public static float pickRate(boolean test, long limit) {
        return 0.8922459f;
    }

    /**
     * Gives 0.51318395f even for a null token, because token is never dereferenced.
     */
    public static float estimateLevel(String token, float margin, boolean show, float alpha) {
        return 0.51318395f;
    }
}
