/*
 * Activity that calls mapScore, ignores its result, then sets its content view from a layout id.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Yqewayv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yqewayv4Activity.mapScore(-1172772319); 
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_yqewayv4);
            }

    /**
     * The offset is ignored; the result is always 0.57707894F.
     */
    public static float mapScore(int offset) {
        return 0.57707894F;
    }
}
