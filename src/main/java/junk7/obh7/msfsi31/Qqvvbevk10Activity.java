/*
 * Android activity that calls an empty static list-refresh helper before setting its layout.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qqvvbevk10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshList();

        setContentView(R.layout.junk7_obh7_msfsi31_activity_qqvvbevk10);
    }

    /**
     * Has no body, so no list is refreshed and calling it before any view exists has no effect.
     */
    public static void refreshList() {
    }
}
