/*
 * An Android screen that passes a string to a static helper, discards the fixed string it returns,
 * and then inflates its layout.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sgtohlj2Activity extends Activity {

    public static String normalizeText(String input) {
        return "letw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeText("lewedsx") ;

        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_sgtohlj2);
    }
}
