/*
 * Activity that calls selectSlot once on creation, ignoring its fixed result, then sets its
 * layout.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lgfttoa7Activity extends Activity {

    /**
     * The value is never read, so every input maps to the same slot.
     */
    public static int selectSlot(float value) {
        return 1446359439;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(0.45280308F);
        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_lgfttoa7);
    }
}
