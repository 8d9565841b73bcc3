// Stands in for com.scwang.smartrefresh.header.material.CircleImageView of SmartRefreshHeader 1.1
// (com.scwang.smartrefresh:SmartRefreshHeader, not served by Maven Central): an image on a raised disc.
package com.scwang.smartrefresh.header.material;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public CircleImageView(Context context, int color) {
        super(context);
        ShapeDrawable disc = new ShapeDrawable(new OvalShape());
        disc.getPaint().setColor(color);
        setBackground(disc);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
