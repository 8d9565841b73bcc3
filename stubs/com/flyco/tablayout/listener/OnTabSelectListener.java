// Stands in for FlycoTabLayout's tab listener (com.flyco.tablayout:FlycoTabLayout_Lib), not on Maven Central.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
