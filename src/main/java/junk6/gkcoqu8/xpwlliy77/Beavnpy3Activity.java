package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Beavnpy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeBrowse(false, 4371436174902874748L, -6181596828174210290L, false);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_beavnpy3);
    }

    public static void storeBrowse(boolean enabled, long limit, long delta, boolean remote) {
    }

    public static double rankBrowse(String label, float score, String note, boolean remote) {
        return 0.43435133741051835D;
    }

    /**
     * label is never read, so a null label still gives -592114559.
     */
    public static int countBrowse(boolean enabled, long base, String label) {
        return -592114559;
    }
}
