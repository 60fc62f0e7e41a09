/*
 * Ties the shared drama grid to the DRAMA_CSJ source and creates instances that can carry optional
 * drama ids.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.feature.series.model.DramaSource;

public class DramaCsjFragment extends BaseDramaFragment {

    public static DramaCsjFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();

        // With null or empty ids no argument is stored, so the fragment shows the paged selection
        // list.
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaCsjFragment fragment = new DramaCsjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }
}
