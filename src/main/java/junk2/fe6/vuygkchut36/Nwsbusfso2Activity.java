/*
 * Calls buildKey once before inflating its layout. buildKey ignores base, shift and offset and
 * returns the same literal string every time, which onCreate discards.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nwsbusfso2Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-8306749339526074568L, false, 1498362536);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_nwsbusfso2);
    }

    public static String buildKey(long base, boolean shift, int offset) {
        String key = "rwiyr";
        return key;
    }
}
