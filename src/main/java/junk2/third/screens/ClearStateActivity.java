/*
 * Activity that inflates its layout and then calls clearState, whose body is empty; getOffset and
 * isDue return constants whatever they are given.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ClearStateActivity extends Activity {

    public static void clearState() {

    }

    public static long getOffset() {
        return -242792689714465280L;
    }

    public static boolean isDue(long offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_qrghnqsn6);
        clearState();
    }
}
