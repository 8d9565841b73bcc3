// Stands in for the lottery wheel's listener (MZCretin's wheelsruflibrary, not on Maven Central).
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;

public interface RotateListener {
    /** The turn has ended on position (1 = the top sector, counting anticlockwise). */
    void rotateEnd(int position, String des);

    void rotating(ValueAnimator valueAnimator);
}
