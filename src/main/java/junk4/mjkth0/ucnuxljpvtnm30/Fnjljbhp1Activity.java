/*
 * Sets its layout, then requests a default language tag and drops it. Both locale helpers return
 * constant strings regardless of arguments.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fnjljbhp1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_fnjljbhp1);
        defaultLanguageTag();
    }

    /**
     * Returns one string for any fallback flag and version.
     */
    public static String describeLocale(boolean fallback, long version) {
        return "hcjmf";
    }

    public static String defaultLanguageTag() {
        return "cqgp";
    }
}
