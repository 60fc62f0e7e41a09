/*
 * Activity whose onCreate calls lookupCount, ignores its result, then inflates its fixed layout.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xbyjuek11Activity extends Activity {
    public Xbyjuek11Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        lookupCount(0.692972063677911);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_xbyjuek11);
    }

    /**
     * Score is not read; the same long is returned on every call.
     */
    public static long lookupCount(double score) {
        return 2593282727791917717L;
    }
}
