package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lkraqy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcWeight("lfnpxogm",0.19762444f,1190148235,-252480736);
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_lkraqy7);
    }

    /**
     * The weight ignores label and all three numbers.
     */
    public static float calcWeight(String label, float v1, int v2, int v3) {
        return 0.99739486f;
    }

    public static void toggleMode(boolean condition) {
    }
}
