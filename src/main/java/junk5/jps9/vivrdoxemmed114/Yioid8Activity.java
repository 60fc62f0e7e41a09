/*
 * Displays one screen from its layout resource after calling warmUp, whose empty body does no
 * work; maxRetries returns one fixed int.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yioid8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); warmUp();
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_yioid8);
    }

    public static int maxRetries() {
        return 1009863880;
    }

    public static void warmUp() {}
}
