/*
 * Activity that calls measureWeight with a literal label at creation, throws away the weight, and
 * then shows its layout.
 */
package junk9.mosgns7.qxgnaxp92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ickrwoxtj3Activity extends Activity {

    public static float measureWeight(String label, boolean flag) {
        return 0.049748242F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight("pdnyfyj", true);

        setContentView(R.layout.junk9_mosgns7_qxgnaxp92_activity_ickrwoxtj3);
    }
}
