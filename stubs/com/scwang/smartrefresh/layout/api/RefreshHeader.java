// Stands in for com.scwang.smartrefresh.layout.api.RefreshHeader of SmartRefreshLayout 1.1
// (not served by Maven Central): a view shown above the content while it is pulled and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    /** Once the header has been measured: its height and the furthest it can be pulled. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** The pull offset changed, by the finger (isDragging) or by the layout's animation. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Released past the height: refreshing starts. */
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /** Refreshing ended; returns the delay in ms before the header is pushed back. */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
