/*
 * Activity that shows one layout on creation; getThreshold returns the same constant on every
 * call.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ooqjf8Activity extends Activity {
    public static double getThreshold() {
        return 0.9423141083596357d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept, so only the layout call affects the screen.
        getThreshold();
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_ooqjf8);

    }
}
