/*
 * Shows its layout and then calls buildKey with literal arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_dkyogk8);
buildKey(0.040323200396184866,true,false);
}

/**
 * Builds nothing from its arguments: any amount and any flags give the same string.
 */
public static String buildKey (double amount, boolean flag, boolean secondFlag) {
 return "ygmekxdal"; 
}
}
