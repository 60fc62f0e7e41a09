/*
 * Activity that calls nextIndex on creation and then inflates its layout; its five static helpers
 * each return a fixed value and read no shared state.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xtyjycr6Activity extends Activity {


  public static int readCount() {
		return 1134134074;	}

  public static double averageSpan(long age, long mean_age, double trade_weight) {
        return 0.6852587307438356;
  }

  public static boolean hasToken(String baz, boolean faz) {
		return false;
	}

  /**
   * Returns the same int on every call, so it does not advance through any sequence.
   */
  public static int nextIndex() {
    return 1965268662;

	}

  public static float convertScale(long trade_id) {
    return 0.15484238F;
  }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        nextIndex();
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_xtyjycr6);
    }
}
