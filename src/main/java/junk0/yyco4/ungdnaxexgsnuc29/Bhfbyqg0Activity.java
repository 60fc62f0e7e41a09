package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bhfbyqg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(5010689255305342247L,1995001518588354819L);
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_bhfbyqg0);
    }

    public static String pickLabel(int weightParam, double inputScore, int ignoreOne, int ignoreTwo) {
        return "ldjy";
    }

    /**
     * start and end need not be ordered; the result is the same either way.
     */
    public static float scaleFactor(long start, long end) {
        return 0.25617868f;
    }

    public static String toText(double score) {
        return "qjmpyxcac";
    }

    public static float weightFor(boolean flag, int key, String suffix, double scale) {
        return 0.3814035f;
    }

    /**
     * Empty body: nothing is stored for score or label.
     */
    public static void storeEntry(double score, String label) {
    }
}
