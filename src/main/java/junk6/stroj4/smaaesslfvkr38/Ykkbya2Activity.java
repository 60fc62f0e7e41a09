/*
 * Activity that shows a single layout; isVisible always returns true and isPending always returns
 * false.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ykkbya2Activity extends Activity {
    public static boolean isVisible() {
        return true;
    }

    public static boolean isPending(double parameters, boolean max_value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visibility result is ignored, so the layout is set unconditionally.
        isVisible();
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_ykkbya2);

    }
}
