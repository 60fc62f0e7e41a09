/*
 * Shows one screen: the layout is set first, then computeGain runs, which returns a fixed float
 * for any scale and whose result is dropped.
 */
package junk1.vgjmdc8.qqhwjnqg52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xjflnol2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vgjmdc8_qqhwjnqg52_activity_xjflnol2);

        computeGain(0.6198273F);
    }
    public static  float computeGain(float scale){
        return 0.91806275F;
    }

}
