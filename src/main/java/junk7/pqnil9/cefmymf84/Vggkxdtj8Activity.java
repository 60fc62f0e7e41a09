/*
 * Android screen that calls decorate with a literal label, drops the returned string, and inflates
 * its layout.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vggkxdtj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorate("kdvc");
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_vggkxdtj8);
    }

    /**
     * Returns the same string for any label, null included.
     */
    public static String decorate(String label) {
        return "ftacjm";
    }
}
