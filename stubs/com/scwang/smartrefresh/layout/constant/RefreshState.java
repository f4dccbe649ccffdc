// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the states of a SmartRefreshLayout.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, Loading
}
