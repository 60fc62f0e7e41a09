/*
 * An Activity whose onCreate calls readRating and then inflates its layout. readRating ignores its
 * arguments and returns a constant float, as the other static helpers also return constants.
 */
package junk9.njaiq9.bjrljhdm87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hwgeiqnc1Activity extends Activity {
    public static int countFollowers(boolean calculate, boolean state, long factor) {
        return -517567256;
    }

    public static int lookupAvatarId(String query, long dynamic) {
        return 1132999762;
    }

    public static float readRating(long movie, int episode) {
        return 0.87834674F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readRating reads no views, so calling it before setContentView does not rely on the
        // layout existing yet.
        readRating(2111172944537284611L, -554390970);
        setContentView(R.layout.junk9_njaiq9_bjrljhdm87_activity_hwgeiqnc1);
    }
}
