// Stand-in for SmartRefreshLayout's RefreshHeader: marks a view as a pull-to-refresh header.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
