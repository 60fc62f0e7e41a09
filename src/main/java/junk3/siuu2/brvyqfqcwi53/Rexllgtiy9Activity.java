/*
 * Shows one screen. onCreate calls computeFrames with a literal sign and delay before setting the
 * layout.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rexllgtiy9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFrames("rdvcobmkou", -1641716041);
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_rexllgtiy9);
    }

    /**
     * Returns one fixed int for any arguments.
     */
    public static int computeFrames(String sign, int delay){return -2004548798;}

}
