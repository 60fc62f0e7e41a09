/*
 * Shows one screen from its layout after calling isEnabledFlag, which returns true for any flags
 * value; the returned value is not kept.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ifdvnxktr0Activity extends Activity {
    public static boolean isEnabledFlag(int flags) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(1518312934);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_ifdvnxktr0);
    }
}
