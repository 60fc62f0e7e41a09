/*
 * Activity whose onCreate calls formatValue with a literal double before inflating its layout.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hwppc6Activity extends Activity {

    public static double readOffset() {
        return 0.2526429599243011;
    }

    /**
     * count is not formatted, so NaN, infinity and zero all produce the same string.
     */
    public static String formatValue(double count) {
        return "ovjoeup";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.4238598282337541);
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_hwppc6);

    }

}
