// Stands in for the lottery wheel view (MZCretin's wheelsruflibrary, not on Maven Central):
// a disc that turns a few rounds onto the given sector, with a go button in its middle, and reports
// the end of the turn on the main looper. Unconfigured, as here, the disc is eight sectors in two
// plain colours and the go button a plain circle.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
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
        pan.setImageDrawable(new Disc());
        LayoutParams panParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        panParams.addRule(CENTER_IN_PARENT);
        addView(pan, panParams);
        mStart = new ImageView(context);
        int goSize = (int) (64 * context.getResources().getDisplayMetrics().density);
        ShapeDrawable go = new ShapeDrawable(new OvalShape());
        go.getPaint().setColor(0xFF1976D2);
        go.setIntrinsicWidth(goSize);
        go.setIntrinsicHeight(goSize);
        mStart.setImageDrawable(go);
        LayoutParams startParams = new LayoutParams(goSize, goSize);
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

    /** The disc: SECTORS sectors in two alternating colours, as large as the view's smaller side. */
    private static final class Disc extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            float size = Math.min(getBounds().width(), getBounds().height());
            RectF oval = new RectF(getBounds().centerX() - size / 2, getBounds().centerY() - size / 2,
                    getBounds().centerX() + size / 2, getBounds().centerY() + size / 2);
            for (int i = 0; i < SECTORS; i++) {
                paint.setColor(i % 2 == 0 ? 0xFFFFC107 : 0xFFFF7043);
                canvas.drawArc(oval, i * 360f / SECTORS, 360f / SECTORS, true, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
