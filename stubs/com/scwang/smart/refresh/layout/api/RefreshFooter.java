// Stand-in for SmartRefreshLayout's RefreshFooter: marks a view as a load-more footer.
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter {
}
