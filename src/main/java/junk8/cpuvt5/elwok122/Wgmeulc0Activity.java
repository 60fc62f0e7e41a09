/*
 * onCreate reads a favorite count, then inflates the screen layout. The favorites helpers keep no
 * list: isFavorite is false for every id, and ratingScore and favoriteCount each return a fixed
 * number.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wgmeulc0Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                int _newsPage = favoriteCount();
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_wgmeulc0);
        }

/**
 * Every id, zero or negative included, is reported as not a favorite.
 */
public static boolean isFavorite (final int id, final float ratio) {
final boolean result = false;
        return result;
}

public static double ratingScore (final boolean flag, final long id, final double value) {
final double result = 0.4987599794357783D;
        return result;
}

public static int favoriteCount () {
final int result = 1155956225;
        return result;
}
}
