/*
 * Calls getRetryCount with literal arguments before setting the layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RetryCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getRetryCount(false,-1732148872,4457414885093353554L);
setContentView(R.layout.junk5_mji2_huress109_activity_xgewue2);
    }

/**
 * Ignores all three parameters and returns the same negative int, so no count is derived from
 * them.
 */
public static int getRetryCount (boolean flag, int count, long value) {
 return -1565446484; 
}
}
