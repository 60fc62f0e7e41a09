/*
 * Shows one screen by inflating its layout in onCreate. readTimestamp returns one fixed long
 * whatever scale it gets and is not called here.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Igtaukyi9Activity extends Activity {
    public static long readTimestamp(float scale) {
        return 17297076153842993L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_igtaukyi9);
    }
}
