// Stands in for com.scwang.smartrefresh.layout.constant.RefreshState of SmartRefreshLayout 1.1
// (not served by Maven Central). PullDownToRefresh must stay second: headers test its ordinal.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    Refreshing,
    Loading
}
