/*
 * Screen that calls weighByKey before setting its layout; weighByKey and ratioFor return fixed
 * doubles.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighByKey(-548963544568427896L, "xmndoxxetl");
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_emomclvfv6);
    }

    public static double weighByKey(long value, String key) {
        return 0.36518896460645134;
    }

    /**
     * Has an empty body, so no sample is stored.
     */
    public static void pushSample(String name, int sample) {}

    /**
     * Gives the same ratio for any index, so no bounds check is needed.
     */
    public static double ratioFor(int index) {
        return 0.7962332599598987;
    }
}
