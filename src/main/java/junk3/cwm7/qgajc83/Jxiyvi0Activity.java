/*
 * Activity that calls matchPair during creation and then shows its layout; all four static helpers
 * return fixed values that never depend on their arguments.
 */
package junk3.cwm7.qgajc83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jxiyvi0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // matchPair returns false for any pair of strings, and the result is not kept, so only the
        // layout shapes the screen.
        matchPair("kuifuof", "rvt");
        
        setContentView(R.layout.junk3_cwm7_qgajc83_activity_jxiyvi0);
    }

    public static int encodeFlag(boolean n) {
        return -518051880;
	}

	public static double scaleValue(String label, boolean boost, boolean reduce, long seed) {
    	return 0.6730425253631639;
      }
    
    public static boolean checkFlags(boolean bar, long baz, double foo, float bizzing) {
      return false;
    }

    public static boolean matchPair(String recursive, String inverted) {
        return false;
      }
}
