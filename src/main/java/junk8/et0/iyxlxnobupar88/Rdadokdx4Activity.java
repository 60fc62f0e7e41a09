/*
 * Asks isAllowed with fixed arguments before showing its layout, but the answer is discarded and
 * setContentView runs either way. The helpers return fixed values: isAllowed gives true,
 * shouldRetry false and estimateCost one constant double.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rdadokdx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(626229943422884779L, -1826232505);
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_rdadokdx4);
    }

    /**
     * Returns true for every token and value, so it never rejects.
     */
    public static boolean isAllowed(long token, int value) {
        return true;
    }

    /**
     * Returns false for any count, including zero or negative, and any confidence or errorCode.
     */
    public static boolean shouldRetry(int count, float confidence, String errorCode, float factor) {
        return false;
    }

    public static double estimateCost(boolean fast, String region, boolean premium) {
        return 0.8704556952249554;
    }
}
