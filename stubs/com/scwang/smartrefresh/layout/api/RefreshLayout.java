// Stands in for com.scwang.smartrefresh.layout.api.RefreshLayout of SmartRefreshLayout 1.1
// (com.scwang.smartrefresh:SmartRefreshLayout, not served by Maven Central): the layout as its
// header and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends a running refresh; the header is hidden. */
    RefreshLayout finishRefresh();

    /** Ends a running load more. */
    RefreshLayout finishLoadMore();

    /** Ends a running load more and loads no more until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
