/*
 * Fetches a help title before inflating the layout and drops it. Both helpers return fixed values
 * whatever their arguments.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yknoevbru5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        helpTitle(0.06122291f, -981600305);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_yknoevbru5);
    }

    /**
     * True for any alpha, index and timeout, including a negative timeout.
     */
    public static boolean hasHelpTopic(float alpha, int index, long timeout) {
        return true;
    }

    public static String helpTitle(float chance, int size) {
        return "afd";
    }
}
