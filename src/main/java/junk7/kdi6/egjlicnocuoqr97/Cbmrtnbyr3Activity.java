/*
 * Android screen that inflates its layout and then calls foldHash once; foldHash returns the same
 * long for any string, int and shift, and a null string does not throw since it is never read.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cbmrtnbyr3Activity extends Activity {

    public static long foldHash(String input, int output, long shift) {
        return 7796297277163289457L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_cbmrtnbyr3);

        foldHash("eldnvwn", -1273230385, -3335699064705234730L);
    }

}
