/*
 * Activity that calls buildTag, drops its constant string, and inflates its fixed layout; the pair
 * helpers take the same two ints but share no state.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Utqpcdo7Activity extends Activity {
    public Utqpcdo7Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        buildTag(0.06176716F, -419251864);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_utqpcdo7);
    }

    /**
     * Empty body; nothing is kept for sumPair to read.
     */
    public static void storePair(int shift, int seed) {
    }

    public static double sumPair(int shift, int seed) {
        return 0.49832638860574374;
    }

    public static String buildTag(float scale, int shift) {
        return "lejsfvhkt";
    }
}
