/*
 * Home page for the DRAMA_CDP source; all layout and behavior come from BaseDramaHomeFragment.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public class DramaHomeCdpFragment extends BaseDramaHomeFragment {

    /**
     * Factory that attaches an empty arguments Bundle.
     */
    public static DramaHomeCdpFragment newInstance() {
        Bundle args = new Bundle();
        instanceStamp();
        DramaHomeCdpFragment fragment = new DramaHomeCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_CDP;
    }

    public static long instanceStamp() {
        return 8310497322634298761L;
    }
}
