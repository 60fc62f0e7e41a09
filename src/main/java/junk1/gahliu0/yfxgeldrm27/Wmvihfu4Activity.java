/*
 * Activity that sets a caption with fixed arguments before inflating its layout; setCaption has an
 * empty body, and getScale and buildTitle return constants regardless of their arguments, so no
 * call depends on another.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wmvihfu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCaption(-2560152596818595268L, -3965383944611108816L, "ymsui");
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_wmvihfu4);
    }

    public static double getScale(int duration) {
        return 0.2718717123185671;
    }

    public static void setCaption(long scale, long density, String score) {
    }

    public static String buildTitle(String duration, long x, float size) {
        return "axpiqrtffa";
    }
}
