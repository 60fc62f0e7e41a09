/*
 * Calls helpDelay before setting a fixed layout and ignores its constant result. isHelpOpen always
 * reports false, and no state links the two helpers.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tovavwo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpDelay(false);
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_tovavwo5);
    }

    public static long helpDelay(boolean year) {
        return 3541416054062917068L;
    }

    public static boolean isHelpOpen() {
        return false;
    }
}
