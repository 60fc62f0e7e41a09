/*
 * Shows one screen from its layout, then calls getRatio, which takes no input and always returns
 * the same double; the result is not kept.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rvibv1Activity extends Activity {
    public static double getRatio() {
        return 0.14000941079800056;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_rvibv1);
        getRatio();
    }
}
