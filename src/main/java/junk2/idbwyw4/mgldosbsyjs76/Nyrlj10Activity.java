/*
 * Activity that calls convertSample with a fixed long and string before setting its content view
 * from a layout id; the helpers all return constants and share no state.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Nyrlj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nyrlj10Activity.convertSample(-5442696898607535043L,"ykmra"); 
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_nyrlj10);
            }

    /**
     * Yields 0.84448266F for any input; a null flag is accepted since it is never read.
     */
    public static float convertSample(long bias, String flag) {
        return 0.84448266F;
    }

    public static double computeScale(int offset, long bias, float level) {
        return 0.2588955626240578;
    }

    public static boolean isEnabled(boolean flag, double offset) {
        return false;
    }

    public static double deriveOffset(float level, String flag, String mode) {
        return 0.7487550498896592;
    }
}
