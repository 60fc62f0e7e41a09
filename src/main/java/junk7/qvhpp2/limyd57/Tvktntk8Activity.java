/*
 * Android screen that only inflates its layout on creation. onCreate calls none of its five static
 * helpers, and each returns a constant: labels are not joined, stamps are not derived from salt,
 * and scores are not computed from names.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tvktntk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_tvktntk8);
    }

    public static float blendWeight(float first, long salt) {
        return 0.9016511f;
    }

    /**
     * a, b and c may be null, since none of them is read.
     */
    public static String joinLabels(String a, String b, String c, float weight) {
        return "xxe";
    }

    public static String labelForStamp(int keyCode, long salt, boolean flag) {
        return "psulx";
    }

    public static long fixedStamp() {
        return 940176176033128594L;
    }

    public static float scoreForName(String name, boolean flag, boolean active, long salt) {
        return 0.5336129f;
    }
}
