/*
 * Shows one screen from its layout after calling buildCaption, which returns the same short string
 * for any id, values or count; the result is not kept. getCount returns a fixed int.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wlrifw5Activity extends Activity {
    public static int getCount() {
        return 233042994;
    }

    public static String buildCaption(long id, double first, double second, int count) {
        return "fgxcb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(2878246067792653756L, 0.45696746819637535, 0.24362335139256608, 212126853);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_wlrifw5);
    }
}
