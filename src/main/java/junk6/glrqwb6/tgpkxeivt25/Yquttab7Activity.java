/*
 * Shows one screen from its layout, then calls buildTag, which returns the same short string for
 * any id; the result is not kept. isVisible always returns true.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yquttab7Activity extends Activity {
    public static String buildTag(int id) {
        return "spowi";
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_yquttab7);
        buildTag(2028118113);
    }
}
