/*
 * Activity that sets one layout and then calls buildPrefix, whose constant string is not stored.
 * Every helper returns a fixed value and ignores its parameters, so the first and last flags never
 * affect computeOrdinal.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class CartActivity extends Activity {

    public static String buildPrefix(String text, double value) {
        return "yjpl";
    }

    public static String buildSuffix(float value, int count) {
        return "blmqckec";
    }

    public static int computeOrdinal(boolean first, boolean last) {
        return -678199503;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxtdk0_yqwbyy12_activity_xcwqbwjyn3);
        buildPrefix("uomjvsio", 0.13010517387719023);
    }
}
