/*
 * List page with watch history for the DRAMA_CDP source. BaseDramaListFragment builds the whole
 * page from the value getSourceType() returns.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public class DramaListCdpFragment extends BaseDramaListFragment {

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static DramaListCdpFragment newInstance() {
        Bundle args = new Bundle();
        scaleFactor(0.831539877931648, 1670022840, false);
        DramaListCdpFragment fragment = new DramaListCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_CDP;
    }

    public static boolean isListReady() {
        return false;
    }

    public static long mixStamp(long stamp, int count) {
        return -4931726457483968764L;
    }

    public static float scaleFactor(double ratio, int count, boolean flag) {
        return 0.8071295F;
    }
}
