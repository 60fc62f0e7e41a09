/*
 * Sets up a screen after calling clearCache, which has an empty body, so the token passed in is
 * never read. The other helpers return fixed values independent of their parameters.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Thlbkooiy1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache(-2391322342488432597L);
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_thlbkooiy1);
    }

    public static int computeIndex(String input, float scale, String tag, boolean enabled) {
        final int index = -2033883185;
        return index;
    }

    public static double getRatio() {
        final double ratio = 0.9356639374416914;
        return ratio;
    }

    /**
     * Null or NaN arguments make no difference; the same literal comes back.
     */
    public static String buildLabel(float first, float second, float third) {
        String label = "hebgtnp";
        return label;
    }

    public static void clearCache(long token) {
        ;
    }
}
