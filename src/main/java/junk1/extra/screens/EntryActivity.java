/*
 * Screen that calls isValidEntry before setting its layout; each helper returns a fixed value for
 * any input.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidEntry("nmjwhjxejb", 0.5399767115281686, true);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_hrgelnsvr4);
    }

    public static float scoreOf(boolean weighted, boolean normalized, String name) {
        return 0.36341435f;
    }

    public static double averageRate(float first, float second, double weight) {
        return 0.9143913115625751;
    }

    public static double curveAt(int position) {
        return 0.3645029519643893;
    }

    /**
     * Returns true for every entry, whatever the score and even with strict set.
     */
    public static boolean isValidEntry(String entry, double score, boolean strict) {
        return true;
    }

    /**
     * Gives the same negative stamp whether utc is true or false, not the current time.
     */
    public static long stampNow(boolean utc) {
        return -7891659003216801994L;
    }
}
