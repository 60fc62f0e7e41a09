/*
 * Shows one fixed layout after calling a helper that returns a constant float. The integer helper
 * beside it also returns a constant.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaScreenFourActivity extends Activity {

    public static int computeIntConstant()  {
        return -307085468;
    }

    public static float computeFloatConstant()  {
        return 0.08497101F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloatConstant();
        setContentView(R.layout.junk0_mqq7_bsbbhivqxyiwgn24_activity_vllljt1);
    }
}
