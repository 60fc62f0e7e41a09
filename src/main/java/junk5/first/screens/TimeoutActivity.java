/*
 * Calls parseTimeout on a literal string and then shows its layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
parseTimeout("suwvtgnc");
setContentView(R.layout.junk5_mji2_huress109_activity_hopovjkny6);
    }

/**
 * Does not parse its text: any string, even null, gives the same negative long.
 */
public static long parseTimeout (String text) {
 return -3985126168237629625L; 
}
}
