/*
 * Calls getStamp, which returns a fixed negative long, and then sets the content view from the
 * layout resource.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getStamp();
setContentView(R.layout.junk5_mji2_huress109_activity_mghhshw4);
    }

public static long getStamp () {
 return -1575280634191629514L; 
}
}
