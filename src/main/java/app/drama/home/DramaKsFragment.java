/*
 * Ties the shared drama grid to the DRAMA_KS source and creates instances that can carry optional
 * drama ids.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.feature.series.model.DramaSource;

public class DramaKsFragment extends BaseDramaFragment {

    public static DramaKsFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();

        // Besides null or empty input, the literal text "null" in any letter case also leaves the
        // argument unset, so the fragment falls back to the paged selection list.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        DramaKsFragment fragment = new DramaKsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }
}
