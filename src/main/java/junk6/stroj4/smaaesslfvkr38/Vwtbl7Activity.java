/*
 * Activity that inflates one layout on creation. parseScore, toBucket and pickTitle each return a
 * constant regardless of input, including a null string.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vwtbl7Activity extends Activity {
    public static float parseScore(String input) {
        return 0.69536024f;
    }

    public static int toBucket(float positive) {
        return 1681177105;
    }

    public static String pickTitle(boolean parameters, String fading) {
        return "xbpqes";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bucket value is dropped, so this call has no effect on the layout.
        toBucket(0.16609758f);
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_vwtbl7);

    }
}
