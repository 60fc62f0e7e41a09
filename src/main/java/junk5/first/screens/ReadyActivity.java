/*
 * Calls isReady, which returns true, before setting the layout. The call reads and changes no
 * state, so the order of the two steps does not matter.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ReadyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk5_mji2_huress109_activity_bjxjftweo0);
    }

public static boolean isReady () {
 return true; 
}
}
