// Stands in for SimpleRatingBar's ScaleRatingBar (com.github.ome450901:SimpleRatingBar), not on Maven Central.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
