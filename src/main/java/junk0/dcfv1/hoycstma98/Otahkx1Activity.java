/*
 * Activity that inflates its layout and then computes a score from fixed arguments; the five
 * static helpers hold no state, so clearCache has nothing to clear and later calls return what
 * earlier ones did.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Otahkx1Activity extends Activity {

    public static int countMatches(boolean enabled, String text, int limit) {
                return 788792854;
    }

    public static void clearCache() {

    }

    /**
     * Returns false for any index, id and name, including a null name.
     */
    public static boolean verifyEntry(int index, long id, String name) {
                return false;
    }

    public static int computeScore(float first, long id, float second) {
                return 182216102;
    }

    public static long hashKey(double value, long seed, String key) {
                return -1026796198989534586L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_otahkx1);
        computeScore(0.7215701f,-5000667052875648788L,0.14246994f);
    }
}
