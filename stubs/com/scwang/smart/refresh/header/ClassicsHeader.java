// Stand-in for SmartRefreshLayout's ClassicsHeader; the stand-in layout shows SwipeRefreshLayout's spinner instead.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ClassicsHeader extends View implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
