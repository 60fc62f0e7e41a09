/*
 * Shows one layout, and neither helper is called from onCreate. resetCounter has an empty body and
 * getMaxSize returns one fixed int.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pnbararb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_pnbararb5);
    }

    /**
     * Any value, including zero or negative, is dropped.
     */
    public static void resetCounter(long value) {

    }

    public static int getMaxSize() {
        return 224560518;
    }
}
