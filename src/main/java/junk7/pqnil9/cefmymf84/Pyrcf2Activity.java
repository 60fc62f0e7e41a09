/*
 * Android screen that inflates its layout first and then calls mixKey, discarding the long it
 * returns. clearBuffer is empty, and the other two helpers return fixed longs whatever they are
 * given.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pyrcf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_pyrcf2);
        // Running this after setContentView makes no difference, since mixKey touches neither the
        // view nor any field.
        mixKey("insdt", -1667634308243332571L, "gljmqsfk");
    }

    public static void clearBuffer() {
    }

    public static long nextTimestamp() {
        return -980936299480826605L;
    }

    public static long mixKey(String label, long timestamp, String context) {
        return -7233459990837639986L;
    }
}
