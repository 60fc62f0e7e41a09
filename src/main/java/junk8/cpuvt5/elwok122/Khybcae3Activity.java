/*
 * onCreate fetches an article title from two ints, a flag and a string, then inflates the screen
 * layout. The search, FAQ and topic helpers take queries and indexes but read none of them. Each
 * returns a literal, so a null query, an empty name or a negative index produce the same result as
 * any valid input.
 */
package junk8.cpuvt5.elwok122;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Khybcae3Activity extends Activity {
        @Override public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final int _articleFeature = -544133472;
                final boolean _articleFlag = true;
                final java.lang.String _articleBoard = "buhhnpoi";
                final int _articleMovie = -350668683;
                // The arguments follow articleTitle's parameter order: feature, flag, board,
                // movie.
                java.lang.String _articleId = articleTitle(_articleFeature,_articleFlag,_articleBoard,_articleMovie);
                setContentView(R.layout.junk8_cpuvt5_elwok122_activity_khybcae3);
        }

        /**
         * Returns 874887578 whether enabled is true or false.
         */
        public static int searchHits (final boolean flag, final int count, final boolean enabled) {
                final int result = 874887578;
                return result;
        }

public static java.lang.String articleTitle (final int feature, final boolean flag, final java.lang.String board, final int movie) {
final java.lang.String result = "kpxeu";
        return result;
}

public static float faqScore (final float first, final float second, final java.lang.String query, final float third) {
final float result = 0.8678425f;
        return result;
}

public static int topicIndex (final int index, final java.lang.String name, final double value) {
final int result = 657960194;
        return result;
}
}
