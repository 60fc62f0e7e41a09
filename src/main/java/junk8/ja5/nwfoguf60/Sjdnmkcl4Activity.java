/*
 * Shows its layout and then calls countRetries with fixed arguments, dropping the int. buildPrefix
 * likewise returns one fixed string; neither method reads its parameters.
 */
package junk8.ja5.nwfoguf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sjdnmkcl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ja5_nwfoguf60_activity_sjdnmkcl4);

        countRetries(0.31723358234439913, "wumhqwcg", 0.03468808930452549);
    }

    public static String buildPrefix(float offset, double ratio) {
        return "xdr";
    }

    /**
     * Returns the same negative int for any threshold, mode or base, so a null mode changes
     * nothing.
     */
    public static int countRetries(double threshold, String mode, double base) {
        return -684301607;
    }
}
