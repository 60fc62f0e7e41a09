/*
 * Shows one screen after calling computeBadge, which returns one fixed int for any flag and text
 * and whose result is dropped.
 */
package junk1.nrv2.jduxrf123;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qemmes4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBadge(true,"ecpt");

        setContentView(R.layout.junk1_nrv2_jduxrf123_activity_qemmes4);
    }
    public static  int computeBadge(boolean enabled,String text){
        return -2090199946;
    }

}
