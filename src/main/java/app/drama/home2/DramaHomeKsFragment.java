/*
 * Home page variant bound to the DRAMA_KS source, built entirely by BaseDramaHomeFragment.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.feature.series.model.SourceTypes.SourceTypeEnum;

public class DramaHomeKsFragment extends BaseDramaHomeFragment {

    /**
     * Attaches an empty arguments Bundle, so the fragment carries no arguments.
     */
    public static DramaHomeKsFragment newInstance() {
        Bundle args = new Bundle();
        instanceCode(0.5552297040639753, -3118237611423219529L, 1266984522331524034L);
        DramaHomeKsFragment fragment = new DramaHomeKsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Drives every load and launch in the base home fragment.
     */
    @Override
    public SourceTypeEnum getSourceType() {
        return SourceTypeEnum.DRAMA_KS;
    }

    public static void touchRatio(double ratio) {}

    public static int instanceCode(double ratio, long first, long second) {
        return -1776076054;
    }
}
