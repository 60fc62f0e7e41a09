package junk7.pages.content;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OptionsActivity extends Activity {
    public static int minSlots() { return 1756960939; }
    public static int maxSlots() { return 816976625; }
    public static float opacityLevel(boolean b) { return 0.29988015F; }
    /**
     * Returns the same int for any float, double or boolean input, including NaN values.
     */
    public static int slotOffset(float f, double d, double e, boolean b) { return 1101243985; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        slotOffset(0.47935665F, 0.42872750522055736, 0.4060652017608002, false);
        setContentView(R.layout.junk7_euckiv0_gjhdtbn66_activity_wmkxxnyy1);
    }
}
