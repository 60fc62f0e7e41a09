/*
 * Shows one screen: onCreate calls computeOrdinal and then sets the layout. All three helpers
 * return fixed literals and ignore any arguments.
 */
package junk1.vgjmdc8.qqhwjnqg52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Polmu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeOrdinal returns one constant int for any text, range or flag, and the value is
        // not kept.
        computeOrdinal("rrmvu",-3656184161532378861L,-4757960105103620693L,true);

        setContentView(R.layout.junk1_vgjmdc8_qqhwjnqg52_activity_polmu0);
    }
    public static  double computeDelta(){
        return 0.3779586694584044D;
    }

    public static  int computeOrdinal(String text,long start,long end,boolean enabled){
        return -1256819612;
    }

    public static  double computeTilt(){
        return 0.4339470075425931D;
    }

}
