/*
 * Activity that sets its content view from a layout id, then calls logCost and drops its result;
 * neither helper reads its arguments.
 */
package junk2.lufabw8.uhqdlkwibkdipa54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Edfddv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lufabw8_uhqdlkwibkdipa54_activity_edfddv5);
        Edfddv5Activity.logCost(1358943364461074195L); 
            }

    public static boolean acceptsInput(String index, float level) {
        return true;
    }

    /**
     * Logs nothing and returns 0.587383072466495 for any index.
     */
    public static double logCost(long index) {
        return 0.587383072466495;
    }
}
