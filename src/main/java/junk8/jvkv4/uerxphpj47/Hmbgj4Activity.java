/*
 * Calls checkRange before showing its layout, and the false it returns is discarded. The remaining
 * helpers return constants: an opacity and a scale as floats, plus two ints from lookupCode and
 * selectVariant that ignore their arguments.
 */
package junk8.jvkv4.uerxphpj47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hmbgj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-583551903, 0.1304986895145548);
        setContentView(R.layout.junk8_jvkv4_uerxphpj47_activity_hmbgj4);
    }

    /**
     * Returns false for any level and factor, so no input is ever reported in range.
     */
    public static boolean checkRange(int level, double factor) {
        return false;
    }

    public static float getOpacity() {
        return 0.5381278F;
    }

    public static int lookupCode(String label, float offset) {
        return -463607141;
    }

    /**
     * isUrgent does not change the result, and neither does seed.
     */
    public static int selectVariant(long seed, boolean isUrgent) {
        return 1305569623;
    }

    public static float getScale() {
        return 0.8994965F;
    }
}
