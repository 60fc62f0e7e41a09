/*
 * Shows its layout, then calls buildHeading and drops the returned string. Each helper returns a
 * fixed string, float, int or long and ignores its parameters; none touches the view or a field,
 * so results do not depend on earlier calls.
 */
package junk8.ja5.nwfoguf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Irpbgf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ja5_nwfoguf60_activity_irpbgf2);

        buildHeading();
    }

    public static String buildHeading() {
        return "lcprdnbtfu";
    }

    /**
     * Returns the same string for every amount, id, width and factor, so changing an argument
     * never changes the text.
     */
    public static String formatMessage(double amount, int id, float width, double factor) {
        return "xejqwuk";
    }

    public static float blendValue(long base, long segment, boolean steep) {
        return 0.49463737F;
    }

    /**
     * code may be null, since it is never read.
     */
    public static int findIndex(double ratio, String code) {
        return -697165683;
    }

    /**
     * previous is not mixed in, so chaining calls yields the same long each time.
     */
    public static long hashSeed(boolean positive, long previous, int start, int duration) {
        return -6485303426994882771L;
    }
}
