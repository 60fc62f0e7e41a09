/*
 * Shows one screen: the layout is set first, then buildTitle runs. Each of the three helpers
 * returns a fixed literal regardless of input.
 */
package junk1.yna2.nqcnvhu108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jpheqovwc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_yna2_nqcnvhu108_activity_jpheqovwc5);

        // buildTitle's string is dropped and touches no view, so the title shown comes from the
        // layout alone.
        buildTitle();
    }
    public static  int computeLimitCount(){
        return -608820115;
    }

    public static  int computeSeed(boolean enabled){
        return 2110960880;
    }

    public static  String buildTitle(){
        return "wib";
    }

}
