package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nvasraev4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsWeight(false, 0.42050534F, 0.6135224368520917D);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_nvasraev4);
    }

    public static float newsWeight(boolean enabled, float volume, double score) {
        return 0.5585759F;
    }

    public static long newsStamp() {
        return 2683415726456248378L;
    }

    /**
     * Neither string is read, so a null basename or name returns the same seed.
     */
    public static long newsSeed(float volume, String basename, String name) {
        return 4615863463123696021L;
    }
}
