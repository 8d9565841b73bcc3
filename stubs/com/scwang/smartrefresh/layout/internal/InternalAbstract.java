// Stands in for com.scwang.smartrefresh.layout.internal.InternalAbstract of SmartRefreshLayout 1.1
// (not served by Maven Central): the base view of a header.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalAbstract extends ViewGroup implements RefreshHeader {
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.MatchLayout;

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
