/*
 * Only sets a fixed layout on creation. onCreate does not call noteTimestamp, which returns one
 * fixed long for any arguments.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vhoysgrm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_vhoysgrm3);
    }

    public static long noteTimestamp(boolean offset, long min, boolean hour) {
        return -8966599616942236018L;
    }
}
