/*
 * Calls logAbout, which has an empty body, before setting a fixed layout. openAbout is also empty,
 * so neither helper has any effect.
 */
package junk8.leyvnh9.ftost22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Utwyf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAbout(0.3153036581067252, 1810469744);
        setContentView(R.layout.junk8_leyvnh9_ftost22_activity_utwyf6);
    }

    public static void logAbout(double ratio, int count) {
    }

    public static void openAbout() {
    }
}
