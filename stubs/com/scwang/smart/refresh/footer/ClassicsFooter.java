// Stand-in for SmartRefreshLayout's ClassicsFooter (load-more footer).
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

/**
 * An empty view that draws nothing, unlike the library's footer, which shows text and an arrow.
 */
public class ClassicsFooter extends View implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
