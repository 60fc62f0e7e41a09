/*
 * Activity that inflates its fixed layout and then calls readHeader, ignoring the constant string
 * it returns.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wbmlatqx8Activity extends Activity {
    public Wbmlatqx8Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_wbmlatqx8);
        readHeader();
    }

    public static String readHeader() {
        return "quakhbmtbq";
    }

    /**
     * Returns one string regardless of label, score, shift or level.
     */
    public static String composeText(String label, double score, int shift, float level) {
        return "lrjpmqhusm";
    }
}
