/*
 * An Android screen that calls a static string helper, discards the fixed string it returns, and
 * then inflates its layout. None of the helper's four arguments affect that string.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Stykw1Activity extends Activity {

    public static String buildCaption(float total, long limit, float bias, int seed) {
        return "pdkdwgflwp" ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCaption(0.51843655f, 6982713485871411838L, 0.13552463f, -292073667) ;

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_stykw1);
    }
}
