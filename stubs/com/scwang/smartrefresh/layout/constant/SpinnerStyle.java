// Stands in for com.scwang.smartrefresh.layout.constant.SpinnerStyle of SmartRefreshLayout 1.1
// (not served by Maven Central). This layout places every header the MatchLayout way: fixed at the
// top, over the content, drawing itself from the pull offset.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    MatchLayout
}
