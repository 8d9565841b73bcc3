// Stands in for com.scwang.smartrefresh.layout.api.RefreshKernel of SmartRefreshLayout 1.1
// (not served by Maven Central): what the layout hands its header when the header is set up.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
