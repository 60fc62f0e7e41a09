/*
 * Android screen that calls validateEntry once during onCreate and then inflates its layout.
 */
package junk7.fjpi4.xbjlahqaxyq23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uifty4Activity extends Activity {

    /**
     * Returns false regardless of match or reference, including a null reference, since neither is
     * read.
     */
    public static boolean validateEntry(boolean match, String reference) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry(true, "taikepqla");

        setContentView(R.layout.junk7_fjpi4_xbjlahqaxyq23_activity_uifty4);
    }

}
