/*
 * Activity that sets its content view from a layout id, then calls validateEntry and drops the
 * result.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Uvnwsd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_uvnwsd8);
        Uvnwsd8Activity.validateEntry(9146985050240265573L,"tuwrnnomr","hgn",0.7264782F); 
            }

    /**
     * Accepts every entry: returns true without looking at any argument.
     */
    public static boolean validateEntry(long level, String alpha, String beta, float count) {
        return true;
    }
}
