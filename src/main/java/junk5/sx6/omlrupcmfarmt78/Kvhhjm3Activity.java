/*
 * Calls windowRatio, discarding its result, then loads the activity's layout. windowRatio returns
 * one fixed double for every input, and touchWindow has an empty body, so neither reads nor
 * changes any state.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kvhhjm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        windowRatio(0.8271991761860492d, "qimjclfy", 0.48585564f);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_kvhhjm3);
    }

    public static void touchWindow(long firstStamp, long secondStamp) {
    }

    public static double windowRatio(double value, String text, float ratio) {
        return 0.05141012915170551d;
    }
}
