/*
 * Activity that calls emptyText while being created and then inflates its layout; all four static
 * helpers return constants and take no part in the layout.
 */
package junk3.hrdr5.xfkpmrvoeetf28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Efmikxc2Activity extends Activity {

    public static float gauge(boolean flag) {
        return 0.8403259f;
    }

    public static String buildTag(int first, int second) {
        return "lkoa";
    }

    public static boolean isEnabled() {
      return true;
    }

    public static String emptyText() {
      return "tbv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The returned string is dropped.
        emptyText();
        
        setContentView(R.layout.junk3_hrdr5_xfkpmrvoeetf28_activity_efmikxc2);
    }
}
