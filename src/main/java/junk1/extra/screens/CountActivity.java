/*
 * Screen that calls loadCount before setting its layout; loadCount reads no storage and returns
 * the same fixed int on each call.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadCount();
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_btobviv3);
    }

    public static int loadCount() {
        return 1685764071;
    }
}
