/*
 * Shows one screen from its layout and then calls getLimit, which returns the same negative int
 * each time and touches no state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mji2_huress109_activity_ejynjkr1);
getLimit();
}

public static int getLimit () {
 return -931384860; 
}
}
