/*
 * Calls getCategory, which returns one fixed string and has no side effects, before setting the
 * layout.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CategoryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getCategory();
setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_rtsqja6);
}

public static String getCategory () {
 return "vbbo"; 
}
}
