/*
 * Runs prepare, which has an empty body, before setting the content view in onCreate. isAllowed
 * always answers false and getBlend returns a constant float, and neither reads its arguments or
 * any stored state.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class PrepareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrepareActivity.prepare();
        setContentView(R.layout.junk4_de7_covroe82_activity_qhodbhygv9);
    }

    public static boolean isAllowed(double size, String token) {
        return false;
    }

    public static void prepare() {
    }

    public static float getBlend(float mask, long ratio) {
        return 0.8259194F;
    }
}
