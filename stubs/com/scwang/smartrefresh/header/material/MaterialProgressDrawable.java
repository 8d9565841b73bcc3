// Stands in for com.scwang.smartrefresh.header.material.MaterialProgressDrawable of SmartRefreshHeader 1.1
// (com.scwang.smartrefresh:SmartRefreshHeader, not served by Maven Central): a ring arc, trimmed and
// rotated by the pull, with an arrow head at its end; started, it spins and cycles its colours.
package com.scwang.smartrefresh.header.material;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * No intrinsic size is overridden, so it reports Drawable's -1 and fills whatever bounds it is
 * given, whereas the library's drawable reports its own size.
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {
    public final Ring mRing = new Ring();
    private final View mParent;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrow = new Path();
    private ValueAnimator mAnimator;
    private float mStartTrim;
    private float mEndTrim;
    /** In turns. */
    private float mRotation;
    private boolean mShowArrow;

    /** The ring's look, set by the header. */
    public static class Ring {
        public int[] mColors = {0xFF000000};
        public int mColorIndex;
        public int mBackgroundColor;
        public int mAlpha = 255;
        public float mArrowScale;

        public void setColorIndex(int index) {
            mColorIndex = index;
        }
    }

    public MaterialProgressDrawable(View parent) {
        mParent = parent;
    }

    public void showArrow(boolean show) {
        if (mShowArrow != show) {
            mShowArrow = show;
            invalidateSelf();
        }
    }

    /** The arc runs from start to end, in turns. */
    public void setStartEndTrim(float start, float end) {
        mStartTrim = start;
        mEndTrim = end;
        invalidateSelf();
    }

    public void setProgressRotation(float rotation) {
        mRotation = rotation;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float density = mParent.getResources().getDisplayMetrics().density;
        float stroke = 2.5f * density;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - 3 * stroke;
        if (radius <= 0) {
            return;
        }
        if (mRing.mBackgroundColor != 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mRing.mBackgroundColor);
            canvas.drawCircle(cx, cy, radius + 3 * stroke, mPaint);
        }
        mPaint.setColor(mRing.mColors[mRing.mColorIndex % mRing.mColors.length]);
        mPaint.setAlpha(mRing.mAlpha);
        float start = (mStartTrim + mRotation) * 360f - 90f;
        float sweep = (mEndTrim - mStartTrim) * 360f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), start, sweep, false, mPaint);
        if (mShowArrow && mRing.mArrowScale > 0) {
            // Turned to the arc's end, where the arc meets (cx + radius, cy) heading down.
            int save = canvas.save();
            canvas.rotate(start + sweep, cx, cy);
            float half = 2.5f * stroke * mRing.mArrowScale;
            mArrow.reset();
            mArrow.moveTo(cx + radius - half, cy);
            mArrow.lineTo(cx + radius + half, cy);
            mArrow.lineTo(cx + radius, cy + half);
            mArrow.close();
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mArrow, mPaint);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        showArrow(false);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1332);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        final float from = mRotation;
        mAnimator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            // The arc grows to most of the ring and shrinks again on each turn.
            mStartTrim = 0f;
            // A sine of the cycle sets the arc's length while its start stays pinned to the
            // rotation, a simpler motion than the library's, where the arc's head and tail move in
            // turn.
            mEndTrim = 0.05f + 0.7f * (float) Math.sin(Math.PI * t);
            setProgressRotation(from + t);
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // The colour switches at once on each repeat, where the library blends into the
                // next colour near the end of the cycle.
                mRing.setColorIndex((mRing.mColorIndex + 1) % mRing.mColors.length);
            }
        });
        mAnimator.start();
    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mRing.setColorIndex(0);
        setStartEndTrim(0f, 0f);
        setProgressRotation(0f);
    }

    @Override
    public boolean isRunning() {
        return mAnimator != null;
    }

    @Override
    public void setAlpha(int alpha) {
        mRing.mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        mPaint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
