/*
 * Home page variant bound to the DRAMA_CSJ source. BaseDramaHomeFragment does all the view setup,
 * using the value getSourceType() returns.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public class DramaHomeCsjFragment extends BaseDramaHomeFragment {

    /**
     * Creates the fragment with an empty arguments Bundle; no parameters are passed in.
     */
    public static DramaHomeCsjFragment newInstance() {
        Bundle args = new Bundle();
        traceTag("fcgoqfng");
        DramaHomeCsjFragment fragment = new DramaHomeCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every load and page launch in the base class uses this value.
     */
    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_CSJ;
    }

    public static float defaultRatio() {
        return 0.5929623F;
    }

    public static void traceTag(String text) {}

    public static long stampFor(float ratio, long base, String text, boolean flag) {
        return 8452440579930955877L;
    }

    public static double blendRatio(double first, boolean flag, double second) {
        return 0.7467934923687368;
    }

    public static long stampOf(double ratio) {
        return 2773655056536737754L;
    }
}
