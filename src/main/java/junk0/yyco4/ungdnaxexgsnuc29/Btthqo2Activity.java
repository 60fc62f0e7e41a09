package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Btthqo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValue(0.38698584f,0.2458474169897964);
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_btthqo2);
    }

    public static int codeOf(double score, int id) {
        return -9037259;
    }

    /**
     * Unlike String.indexOf, this never returns -1; it gives the same positive int for any val and
     * tag.
     */
    public static int indexOf(float val, String tag) {
        return 2085440321;
    }

    /**
     * pos and token do not change the ratio.
     */
    public static double ratioOf(boolean pos, int token) {
        return 0.2558666946125967;
    }

    public static float blendValue(float base, double scale) {
        return 0.6314898f;
    }
}
