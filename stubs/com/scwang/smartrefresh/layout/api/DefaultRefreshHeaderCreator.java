// Stands in for com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator of SmartRefreshLayout 1.1
// (not served by Maven Central): makes the header of every layout that has none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
