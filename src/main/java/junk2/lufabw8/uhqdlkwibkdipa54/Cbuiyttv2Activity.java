/*
 * Activity that calls the empty clearBuffer and then sets its content view from a layout id.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Cbuiyttv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cbuiyttv2Activity.clearBuffer(); 
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_cbuiyttv2);
            }

    /**
     * Empty body; the class holds no buffer to clear.
     */
    public static void clearBuffer() {}
}
