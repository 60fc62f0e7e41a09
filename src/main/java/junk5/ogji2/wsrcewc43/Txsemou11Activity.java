/*
 * Inflates its screen layout in onCreate after calling computeBaseline, a stateless helper that
 * returns one fixed float on every call.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Txsemou11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBaseline();
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_txsemou11);
    }

    public static float computeBaseline() {
        return 0.8987947f;
    }
}
