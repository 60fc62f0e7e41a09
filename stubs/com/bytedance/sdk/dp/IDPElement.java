// Stand-in for the DP content SDK's loaded element (video card): a plain view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
