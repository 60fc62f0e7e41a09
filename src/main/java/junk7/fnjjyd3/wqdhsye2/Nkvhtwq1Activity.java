/*
 * Android screen whose onCreate only runs the base setup and inflates its layout; neither static
 * helper is called here, and both return constants regardless of input.
 */
package junk7.fnjjyd3.wqdhsye2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nkvhtwq1Activity extends Activity {

    public static String describeCode(int flag) {
        return "bishfep";
    }

    public static float estimateGain(double value) {
        return 0.4044183F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fnjjyd3_wqdhsye2_activity_nkvhtwq1);
    }

}
