/*
 * Shows one screen from a layout resource and calls getBase once the layout is set. Every static
 * helper here returns a fixed constant and ignores all of its arguments.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BaseValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mji2_huress109_activity_qxbnjp11);
getBase();
}

public static double getFactor (boolean flag, double amount) {
 return 0.8246318906774741; 
}
public static String getTag (float factor) {
 return "ppiwhmeo"; 
}
public static long getBase () {
 return -2107437204806590925L; 
}
public static String getHeading (boolean flag, double amount, boolean secondFlag) {
 return "pahf"; 
}
}
