/*
 * Activity whose onCreate calls buildCode with literal numbers and then inflates its layout.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rsemudxo9Activity extends Activity {

    /**
     * Returns a fixed string; the negative total and positive offset passed from onCreate do not
     * change it.
     */
    public static String buildCode(float ratio, int total, int offset, long seed) {
        return "dds";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.16093749F, -1163696094, 662988771, 6057731793837086781L);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_rsemudxo9);

    }

}
