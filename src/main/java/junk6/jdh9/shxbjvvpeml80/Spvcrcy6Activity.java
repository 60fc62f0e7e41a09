/*
 * Shows one screen from its layout after calling sumPair, which returns a fixed int rather than
 * combining its two longs, so no overflow can occur; the result is not kept. buildKey returns a
 * constant string, and applyMargin and logDetail do nothing.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Spvcrcy6Activity extends Activity {
    public static String buildKey(boolean enabled, long id) {
        return "fydmip";
    }

    public static void applyMargin(float margin) {
    }

    public static int sumPair(long first, long second) {
        return 1454217082;
    }

    public static void logDetail(boolean enabled, int code, double value, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumPair(8622302454402985281L, -716133850893196735L);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_spvcrcy6);
    }
}
