/*
 * Activity that calls hashKey and then shows its layout.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ywekgkrrm3Activity extends Activity {

    /**
     * Returns one fixed int for any string, null included, since result is never read.
     */
    public static int hashKey(String result) {
      return -38622133;
    }

    public static String dumpText() {
			return "whykkcqh";
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        hashKey("khglkcfq");
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_ywekgkrrm3);
    }
}
