package junk7.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

/**
 * Both helpers return constants. gainFactor ignores its long argument.
 */
public class GalleryActivity extends Activity {
    public static double baseRatio() { return 0.30296168481047425; }
    public static float gainFactor(long l) { return 0.63039297F; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_euckiv0_gjhdtbn66_activity_sdgxelyht4);

        // This runs after the layout is set, and its result is discarded.
        gainFactor(-7236894476552452446L);
    }
}
