/*
 * Activity whose onCreate calls buildKey, discards the string it returns, and inflates its fixed
 * layout.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ttgwhhi4Activity extends Activity {
    public Ttgwhhi4Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        buildKey(0.28214498200452687);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_ttgwhhi4);
    }

    /**
     * Score is not read; the returned string never changes.
     */
    public static String buildKey(double score) {
        return "dafhair";
    }
}
