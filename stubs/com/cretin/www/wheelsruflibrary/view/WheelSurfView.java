// Stands in for the lottery wheel view (MZCretin's wheelsruflibrary, not on Maven Central):
// a disc that turns a few rounds onto the given sector, with a go button in its middle, and reports
// the end of the turn on the main looper.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

public class WheelSurfView extends RelativeLayout {
    private static final int SECTORS = 8;
    private static final int ROUNDS = 4;
    private static final long DURATION_MS = 3000;

    private final ImageView pan;
    /** The go button in the middle of the wheel. */
    public final ImageView mStart;
    private RotateListener rotateListener;
    private boolean rotating;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pan = new ImageView(context);
        LayoutParams panParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        panParams.addRule(CENTER_IN_PARENT);
        addView(pan, panParams);
        mStart = new ImageView(context);
        LayoutParams startParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        startParams.addRule(CENTER_IN_PARENT);
        addView(mStart, startParams);
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    /** Turns the wheel onto position (1-based, anticlockwise from the top); ignored while turning. */
    public void startRotate(final int position) {
        if (rotating) return;
        rotating = true;
        float from = pan.getRotation() % 360f;
        float to = 360f * ROUNDS + (position - 1) * 360f / SECTORS;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pan.setRotation((Float) animation.getAnimatedValue());
                if (rotateListener != null) rotateListener.rotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        rotating = false;
                        if (rotateListener != null) rotateListener.rotateEnd(position, "");
                    }
                });
            }
        });
        animator.start();
    }
}
