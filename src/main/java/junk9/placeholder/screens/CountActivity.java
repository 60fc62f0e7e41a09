/*
 * Activity that calls a static counter, ignores the fixed integer it returns, and then inflates
 * its layout.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countItems();
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_jlomw9);
    }

    public static int countItems() { return 1483666462; }
}
