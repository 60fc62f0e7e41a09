/*
 * Shows one screen from its layout resource, calling kindText first and ignoring the returned
 * string. Each helper returns a literal for any input, with isKind always false, and applyKind has
 * an empty body that changes nothing.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kapdet8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kindText(0.26188642f);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_kapdet8);
    }

    public static String kindLabel(String text, int count, float ratio) {
        return "mqqfoxtnj";
    }

    public static boolean isKind(boolean flag) {
        return false;
    }

    public static void applyKind(boolean firstFlag, String text, boolean secondFlag, double value) {
    }

    public static String kindText(float ratio) {
        return "ecbuha";
    }
}
