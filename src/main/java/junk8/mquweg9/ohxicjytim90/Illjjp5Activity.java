/*
 * Calls currentFeedId, which returns one fixed long and keeps no state, discards that value, and
 * then sets a fixed layout.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Illjjp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentFeedId();
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_illjjp5);
    }

    public static long currentFeedId() {
        return 9098706136974991453L;
    }
}
