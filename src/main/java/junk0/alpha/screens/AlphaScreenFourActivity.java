/*
 * Inflates one fixed layout on creation after calling a static check that always returns true for
 * whatever string and floats it receives. The check therefore cannot change what is shown.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenFourActivity extends Activity {
    public static boolean checkStringAndFloats(String value, float f1, float f2) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStringAndFloats("xxexernv", 0.5439925F, 0.27968764F);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_nfsdosmt0);
    }
}
