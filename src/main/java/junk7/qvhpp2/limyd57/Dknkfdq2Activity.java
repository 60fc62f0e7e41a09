/*
 * Android screen that calls baseWeight, discarding its constant, then inflates its layout.
 * wrapLabel and stampFor also return fixed values.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dknkfdq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_dknkfdq2);
    }

    public static float baseWeight() {
        return 0.7481282f;
    }

    /**
     * The value is neither wrapped nor read, and the same string comes back for any input.
     */
    public static String wrapLabel(String value) {
        return "wownavj";
    }

    public static long stampFor(int count, long salt, boolean enabled, String label) {
        return -5348211417071654393L;
    }
}
