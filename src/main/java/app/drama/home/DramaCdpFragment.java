/*
 * Ties the shared drama grid to the DRAMA_CDP source and creates instances that can carry optional
 * drama ids.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.feature.series.model.DramaSource;

public class DramaCdpFragment extends BaseDramaFragment {

    public static DramaCdpFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();

        // With null or empty ids no argument is stored, so the fragment shows the paged selection
        // list instead of querying ids.
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }
}
