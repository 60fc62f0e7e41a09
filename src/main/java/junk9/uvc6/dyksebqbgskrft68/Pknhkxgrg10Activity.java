/*
 * Activity that passes fixed values to an empty recordSample before inflating its layout; the two
 * other helpers return constants.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pknhkxgrg10Activity extends Activity {
    public Pknhkxgrg10Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        recordSample(0.8538384436404997, 0.31781805291583776, true, 903235290);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_pknhkxgrg10);
    }

    /**
     * Empty body, so none of the four arguments is stored.
     */
    public static void recordSample(double weight, double score, boolean flag, int shift) {
    }

    public static double readBias() {
        return 0.2402916526782657;
    }

    /**
     * Returns one constant for any shift, score or scale.
     */
    public static double mixValue(int shift, double score, float scale) {
        return 0.5294875333307228;
    }
}
