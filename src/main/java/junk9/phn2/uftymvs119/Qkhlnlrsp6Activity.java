/*
 * An Activity that calls isTokenValid, which takes no inputs and returns true, and then inflates
 * its layout.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qkhlnlrsp6Activity extends Activity {
    public static boolean isTokenValid() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTokenValid();
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_qkhlnlrsp6);
    }
}
