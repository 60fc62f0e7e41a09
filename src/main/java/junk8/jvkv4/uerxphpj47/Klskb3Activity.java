/*
 * Calls toggleFlag before showing its layout and ignores the result.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Klskb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false);
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_klskb3);
    }

    /**
     * Returns false for either input, so false is not turned into true.
     */
    public static boolean toggleFlag(boolean input) {
        return false;
    }

    /**
     * Returns one int for any base, level and modifier.
     */
    public static int computePriority(double base, int level, float modifier) {
        return 900094902;
    }
}
