// Stands in for com.scwang.smartrefresh.layout.util.SmartUtil of SmartRefreshLayout 1.1
// (not served by Maven Central).
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public final class SmartUtil {
    private SmartUtil() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
