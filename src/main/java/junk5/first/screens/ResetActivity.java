/*
 * Calls the static reset method, whose body is empty, and then shows the screen's layout resource.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
reset();
setContentView(R.layout.junk5_mji2_huress109_activity_tgccc13);
    }

public static void reset () {
}

}
