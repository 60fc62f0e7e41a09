// Stand-in for the DP content SDK's widget: a plain fragment naming the drama and episode; no video.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** 1-based episode shown by a drama player widget. */
    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    /** 0-based page of a feed widget. */
    void setCurrentPage(int page);

    boolean canBackPress();

    void destroy();
}
