/*
 * List page with watch history for the DRAMA_CSJ source. All views and click handling come from
 * BaseDramaListFragment, keyed by getSourceType().
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public class DramaListCsjFragment extends BaseDramaListFragment {

    /**
     * Builds the fragment with an empty arguments Bundle, so no state is passed in.
     */
    public static DramaListCsjFragment newInstance() {
        Bundle args = new Bundle();
        instanceLabel(0.5881251864728713);
        DramaListCsjFragment fragment = new DramaListCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_CSJ;
    }

    public static boolean isScaled(float ratio) {
        return false;
    }

    public static long instanceStamp() {
        return 8046323387200308347L;
    }

    public static String describeRange(boolean flag, int start, int end, boolean extra) {
        return "ovpbqpj";
    }

    public static String instanceLabel(double ratio) {
        return "xicss";
    }
}
