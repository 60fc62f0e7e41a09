/*
 * Sets the layout and then calls getIndex with literal arguments.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_usxrub12);
getIndex(0.7476649760478511,0.93259287F,false,0.5325626357554516);
}

/**
 * Returns one negative int whatever the amounts, factor or flag.
 */
public static int getIndex (double amount, float factor, boolean flag, double secondAmount) {
 return -1242681156; 
}
/**
 * Returns a fixed float whether flag is true or false.
 */
public static float getMargin (boolean flag) {
 return 0.048334062F; 
}
}
