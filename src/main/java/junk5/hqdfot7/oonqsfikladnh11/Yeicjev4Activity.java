/*
 * Displays one screen from its layout resource; onCreate calls nextSequence first, which returns
 * the same long on every call, so no sequence state advances between calls.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yeicjev4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); nextSequence();
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_yeicjev4);
    }

    public static long nextSequence() {
        return -1962797917175980951L;
    }
}
