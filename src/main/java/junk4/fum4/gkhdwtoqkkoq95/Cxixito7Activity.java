/*
 * Activity that calls buildTag with fixed arguments and then inflates its layout. Each of the four
 * helpers returns a constant, so a negative index or any weight never changes the result.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cxixito7Activity extends Activity {
    /**
     * The long is returned as is, with no scaling by factor, rounding or clamping, so a zero or
     * negative duration gives the same value.
     */
    public static long scaleTime(boolean rounded, long duration, double factor, boolean clamp) {
        return -8807589404908307219L;
    }

    public static String buildTag(String prefix, int index, double weight, String suffix) {
        return "ihx";
    }

    /**
     * base, count and factor are never multiplied, so overflow cannot occur.
     */
    public static double computeLoad(double base, long count, float factor) {
        return 0.40491910667060127;
    }

    public static double defaultRate() {
        return 0.49096261795914387;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("nsbtfhao", -1468763285, 0.8570287419455571, "tlgrdhm");
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_cxixito7);
    }
}
