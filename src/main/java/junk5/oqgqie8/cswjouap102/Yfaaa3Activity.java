/*
 * Shows one screen, calling formatLine before inflating the layout. formatLine keeps no state.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yfaaa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLine(0.6324088996076902, 0.43356538f, 240837962, true);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_yfaaa3);
    }

    /**
     * None of gain, delta, ratio or on is read, so the same string comes back every time.
     */
    public static String formatLine(double gain, float delta, int ratio, boolean on) {
        return "cqmqwkuyw";
    }
}
