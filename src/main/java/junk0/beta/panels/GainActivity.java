/*
 * Calls readGain and discards the float before setting a fixed layout on creation. Every static
 * helper returns a constant and reads none of its parameters, so results depend on neither call
 * order nor input.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk0_gfo7_ifauejli70_activity_vvdkteuya7);
    }

    public static int pickIndex(boolean toolSpeedKeyWaterSpasmMouth, boolean doubleMemoryConnectClass, String floorAgain, int bigRaw) {
        return 1425259846;
    }

    /**
     * Both float endpoints and both doubles are ignored, so the result never varies with them.
     */
    public static double interpolate(float hugeTransWord, float homeSobPosWasted, double envelopeDurationConstruct, double transPtr) {
        return 0.9116126103097256;
    }

    public static long deriveSalt(boolean homePosCars, double spiritualImageIndex) {
        return 7896815353152223783L;
    }

    public static int tallyTotal(double danceTransAroundEngineWasted, int lookNotch) {
        return -207453357;
    }

    public static float readGain() {
        return 0.033112824F;
    }
}
