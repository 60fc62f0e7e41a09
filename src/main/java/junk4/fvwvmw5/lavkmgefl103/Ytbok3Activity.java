/*
 * Calls getVersionLabel, ignores the string, then sets the content view from a fixed layout
 * resource.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ytbok3Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getVersionLabel();
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_ytbok3);
    }
    
    public static java.lang.String getVersionLabel() {
        return "kgem";
    }
    
    /**
     * Each helper here returns a fixed literal, so buildNumber and compact have no effect on the
     * result.
     */
    public static double getBuildRatio(final long buildNumber) {
        return 0.6498586323544985;
    }
    
    public static float getSpacing(final boolean compact) {
        return 0.68920195F;
    }
}
