// Stands in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx), not on Maven Central:
// Material's BottomNavigationView plus the helpers the app calls.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getItemCount() {
        return getMenu().size();
    }

    /** Selects the item at index; the selection listener hears of it. */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }

    public BottomNavigationItemView getBottomNavigationItemView(int index) {
        return (BottomNavigationItemView) ((NavigationBarMenuView) getMenuView())
                .findItemView(getMenu().getItem(index).getItemId());
    }

    public void setLargeTextSize(float sp) {
        setLabelTextSize(com.google.android.material.R.id.navigation_bar_item_large_label_view, sp);
    }

    public void setSmallTextSize(float sp) {
        setLabelTextSize(com.google.android.material.R.id.navigation_bar_item_small_label_view, sp);
    }

    private void setLabelTextSize(int labelId, float sp) {
        for (int i = 0; i < getItemCount(); i++) {
            TextView label = getBottomNavigationItemView(i).findViewById(labelId);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void setIconMarginTop(int index, int marginTop) {
        View icon = getBottomNavigationItemView(index)
                .findViewById(com.google.android.material.R.id.navigation_bar_item_icon_view);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
        params.topMargin = marginTop;
        icon.setLayoutParams(params);
    }

    /** Turns off the shifting animation: every label shown, items kept in place. */
    public void enableAnimation(boolean enable) {
        // The library's enableAnimation only stops the icon and label scaling on selection; this
        // one changes label visibility and item shifting instead, which the library leaves to its
        // shifting-mode methods.
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_AUTO : NavigationBarView.LABEL_VISIBILITY_LABELED);
        setItemHorizontalTranslationEnabled(enable);
    }
}
