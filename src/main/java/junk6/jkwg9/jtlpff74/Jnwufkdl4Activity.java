/*
 * Shows one layout after onCreate calls applyOffsets with literal arguments. That call comes
 * before setContentView, but it has no effect on the view.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jnwufkdl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffsets(0.77776957F, 0.5664246F, 6840254231475096855L);
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_jnwufkdl4);
    }

    /**
     * The body is empty, so no argument, including NaN or an extreme long, changes any state.
     */
    public static void applyOffsets(float arg1, float arg2, long arg3) {
    }
}
