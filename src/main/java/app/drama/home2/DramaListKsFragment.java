/*
 * List page with watch history for the DRAMA_KS source. BaseDramaListFragment does all the setup,
 * and this class only fixes the source type.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public class DramaListKsFragment extends BaseDramaListFragment {

    /**
     * Factory that attaches an empty arguments Bundle; the fragment takes no parameters.
     */
    public static DramaListKsFragment newInstance() {
        Bundle args = new Bundle();
        instanceCode(7295272025631925231L, 4481522896607336071L, 0.15901765904575382);
        DramaListKsFragment fragment = new DramaListKsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_KS;
    }

    public static long stampFor(String text, int count, boolean flag, double ratio) {
        return 3480514546023728154L;
    }

    public static double adjustRatio(double ratio, int count, boolean flag) {
        return 0.16265911927214105;
    }

    public static long defaultStamp() {
        return 6044387331460898120L;
    }

    public static int instanceCode(long first, long second, double ratio) {
        return -1288417710;
    }
}
