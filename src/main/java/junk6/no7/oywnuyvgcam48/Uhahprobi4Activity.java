/*
 * Shows one layout after onCreate calls gainFor and drops the float it returns. indexOfKey returns
 * a constant and nudgePosition does nothing, and onCreate calls neither.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uhahprobi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(7923794747625022050L, -134590329);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_uhahprobi4);
    }

    /**
     * Returns one fixed float whatever the long and int are.
     */
    public static float gainFor(long arg0, int arg2) {
        return 0.9131283F;
    }

    public static int indexOfKey(float arg0, long arg1, float arg3, String arg4) {
        return -109822494;
    }

    /**
     * The body is empty, so no position is changed.
     */
    public static void nudgePosition(int arg0, double arg1) {
    }
}
