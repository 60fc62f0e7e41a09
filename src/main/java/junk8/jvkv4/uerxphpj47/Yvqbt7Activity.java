/*
 * Passes a fixed string to parseOffset before showing its layout and drops the int. The other
 * helpers return constants or, for notifyListeners, do nothing, and none reads its arguments.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yvqbt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseOffset("rvvcxnh");
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_yvqbt7);
    }

    /**
     * input is never read, so null or any text gives the same negative int.
     */
    public static int parseOffset(String input) {
        return -1736476684;
    }

    public static void notifyListeners(boolean ok, double value, boolean retry) {

    }

    /**
     * mask and bits are not applied, and the same long comes back for any key.
     */
    public static long calculateStamp(String key, long mask, float bits) {
        return -2236792432501863290L;
    }

    public static long computeChecksum(int size) {
        return -9045677175974025364L;
    }

    /**
     * Returns one fixed string for any key, null included.
     */
    public static String getDisplayName(String key) {
        return "cgqt";
    }
}
