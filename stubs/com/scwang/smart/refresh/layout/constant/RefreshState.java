// Stand-in for SmartRefreshLayout's RefreshState: what the layout is doing.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
