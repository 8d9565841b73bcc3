/*
 * Draws a pull-to-refresh indicator: a spinning ring inside a circular child view that slides down
 * with the drag, and, when showCurve is set, a filled curve painted behind it. The refresh layout
 * drives it through callbacks. onMoving() updates curveEdge and overshoot, then sets the ring's
 * trim, arrow, rotation, alpha and translation from the offset. onReleased() starts the spin,
 * onFinish() stops and shrinks the ring and sets finished, and onStateChanged() records the state
 * and restores the ring on the state with ordinal 1. onLayout() parks the ring just above the
 * header's top edge, so it is seen only through its translation.
 */
package app.refresh.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.qr.quizking.R;
import com.scwang.smartrefresh.header.material.CircleImageView;
import com.scwang.smartrefresh.header.material.MaterialProgressDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.SmartUtil;

/**
 * Refresh header showing a ring drawable in a child ImageView. When showCurve is true, it also paints a
 * filled curve behind the ring.
 */
public class MaterialHeader extends InternalAbstract implements RefreshHeader {
    /**
     * Set by onFinish() and cleared in onStateChanged(); while it is true and the user is not
     * dragging, onMoving() returns before touching the ring.
     */
    public boolean finished;
    public MaterialProgressDrawable progress;
    public ImageView ringView;
    public int ringDiameter;
    /**
     * Last state passed to onStateChanged(); while it is Refreshing, onMoving() skips the trim,
     * rotation and alpha updates and only moves the ring.
     */
    public RefreshState state;
    public boolean showCurve = false;
    public Path curvePath;
    public Paint curvePaint;
    /**
     * Height in px of the curve's straight sides, set in onMoving() and capped at the header
     * height; dispatchDraw() reads it.
     */
    public int curveEdge;
    /**
     * Drag distance past the header height in px, never negative; it pulls the middle of the curve
     * downward.
     */
    public int overshoot;

    /**
     * Builds the ring drawable and its circular view, then reads the curve options. The styled
     * attributes are read with a null attribute set, so attributes written on a layout tag never
     * reach this constructor.
     */
    public MaterialHeader(Context context) {
        super(context, null, 0);

        this.mSpinnerStyle = SpinnerStyle.MatchLayout;
        this.setMinimumHeight(SmartUtil.dp2px(100.0F));
        this.progress = new MaterialProgressDrawable(this);
        MaterialProgressDrawable.Ring circleAttrs = this.progress.mRing;
        circleAttrs.mBackgroundColor = -328966;
        circleAttrs.mAlpha = 255;
        // The ring's color list; setColorIndex(0) below starts it on the first entry.
        int[] colorArr = {-16737844, -48060, -10053376, -5609780, -30720};
        circleAttrs.mColors = colorArr;
        circleAttrs.setColorIndex(0);
        this.ringView = new CircleImageView(context, -328966);
        this.ringView.setImageDrawable(this.progress);
        this.addView(this.ringView);
        float mScreenDensity = this.getResources().getDisplayMetrics().density;
        // ringDiameter is the ring view's side length, 40 dp. For example, that is 120 px at density 3.
        this.ringDiameter = (int) (40 * mScreenDensity);
        this.curvePath = new Path();
        this.curvePaint = new Paint();
        this.curvePaint.setAntiAlias(true);
        this.curvePaint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(null, R.styleable.MaterialHeader);
        // Indexes 3, 0, 2 and 1 are read as showCurve, curve color, shadow radius and shadow
        // color; they must match the order of the MaterialHeader styleable.
        this.showCurve = ta.getBoolean(3, this.showCurve);
        this.curvePaint.setColor(ta.getColor(0, -15614977));
        // The shadow is added only when a radius is given, and the view then switches to a
        // software layer so that the paint's shadow layer is drawn.
        if (ta.hasValue(2)) {
            int shadowRadius = ta.getDimensionPixelOffset(2, 0);
            int shadowColor = ta.getColor(1, -16777216);
            this.curvePaint.setShadowLayer(shadowRadius, 0.0F, 0.0F, shadowColor);
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Recycled only after every value is read, since a recycled TypedArray must not be used
        // again.
        ta.recycle();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        if (this.showCurve) {
            // For example, offset 150 and height 100 give curveEdge 100 (the curve's edge) and overshoot 50 (the
            // overshoot).
            this.curveEdge = Math.min(offset, height);
            this.overshoot = Math.max(0, offset - height);
            this.postInvalidate();
        }

        // After release, a running ring or a completed refresh (finished) is not moved by further offset
        // changes.
        if (!isDragging && (this.progress.isRunning() || this.finished)) {
            return;
        }

        ImageView mRingView = this.ringView;
        if (state != RefreshState.Refreshing) {
            // Below 40% of the height adjustedPercent is 0; from 40% to 100% it rises to 1. With
            // height 100 and offset 80: adjusted 0.667, trim end 0.533, arrow scale 0.667, alpha
            // 1.
            float originalDragPercent = 1.0f * offset / height;
            float dragPercent = Math.min(1.0f, Math.abs(originalDragPercent));
            float adjustedPercent = (float) Math.max(dragPercent - 0.4, 0.0) * 5.0F / 3.0F;
            // Tension comes only from drag past the height, capped at twice the height. Offset 300
            // with height 100 gives slingshot 2 and tension (0.5 - 0.25) * 2 = 0.5.
            float extraOS = Math.abs(offset) - height;
            float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, height * 2.0F) / (float)height);
            float tensionPercent = (float)((tensionSlingshotPercent / 4) - Math.pow(tensionSlingshotPercent / 4, 2)) * 2f;

            float strokeStart = ((adjustedPercent) * .8f);
            this.progress.showArrow(true);
            this.progress.setStartEndTrim(0.f, Math.min(.8f, strokeStart));
            float arrowScale = Math.min(1f, adjustedPercent);
            MaterialProgressDrawable.Ring ring = this.progress.mRing;
            // The arrow scale is written straight into the ring, so the drawable is invalidated by
            // hand, and only when the value changes.
            if (ring.mArrowScale != arrowScale) {
                ring.mArrowScale = arrowScale;
                this.progress.invalidateSelf();
            }

            // With offset 300 and height 100: (-0.25 + 0.4 + 1.0) * 0.5 = 0.575.
            float rotation = ((-0.25f + .4f * adjustedPercent + tensionPercent * 2) * .5f);
            this.progress.setProgressRotation(rotation);

            // The ring is fully opaque from half the height onward; offset 30 with height 100
            // gives alpha 0.6.
            mRingView.setAlpha(Math.min(1f, originalDragPercent * 2));
        }
        // The ring follows the drag 1:1 up to offset ringDiameter, then at half speed. With ringDiameter=120: offset 60
        // gives 60, and offset 200 gives 60+100=160.
        mRingView.setTranslationY(Math.min((float)(offset), (float)(ringDiameter / 2 + offset / 2)));
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // Applies only without the curved background. Each pair is changed once, because the guard
        // skips when its manual translation flag is already set.
        if (!this.showCurve) {
            // The cast assumes the kernel is the layout's own implementation; any other kernel
            // type throws ClassCastException.
            SmartRefreshLayout.RefreshKernelImpl kernelImpl = (SmartRefreshLayout.RefreshKernelImpl) kernel;
            // equals() checks whether this view is the layout's header or its footer, which picks
            // the pair of flags to change.
            if (equals(kernelImpl.getRefreshLayout().mRefreshHeader)) {
                SmartRefreshLayout layout = kernelImpl.getRefreshLayout();
                if (!layout.mManualHeaderTranslationContent) {
                    layout.mManualHeaderTranslationContent = true;
                    layout.mEnableHeaderTranslationContent = false;
                }
            } else if (equals(kernelImpl.getRefreshLayout().mRefreshFooter)) {
                SmartRefreshLayout layout = kernelImpl.getRefreshLayout();
                if (!layout.mManualFooterTranslationContent) {
                    layout.mManualFooterTranslationContent = true;
                    layout.mEnableFooterTranslationContent = false;
                }
            }
        }
        // The layout editor has no drag, so the curve gets a fixed preview with both values at
        // half the height, for example 100 and 100 at height 200.
        if (isInEditMode()) {
            curveEdge = overshoot = height / 2;
        }
    }

    /**
     * Starts the spin and animates the ring to its resting offset ringDiameter / 2 + height / 2;
     * ringDiameter 120 and height 200 give 160. Once the spin is running, onMoving() stops moving
     * the ring unless the user drags, so it does not fight this animation.
     */
    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        this.progress.start();
        ImageView mRingView = this.ringView;
        if ((int)mRingView.getTranslationY() != ringDiameter / 2 + height / 2) {
            mRingView.animate().translationY(ringDiameter / 2 + height / 2);
        }
    }

    /**
     * Stops the spin and animates the ring's scale down to 0; only onStateChanged() restores the
     * scale.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        ImageView mRingView = this.ringView;
        progress.stop();
        mRingView.animate().scaleX(0).scaleY(0);
        // Set after shrinking so that onMoving() leaves the ring alone until the state with ordinal 1
        // clears it.
        finished = true;
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        ImageView mRingView = this.ringView;
        this.state = newState;
        // Entering the state with ordinal 1 undoes the shrink from onFinish(): it clears finished and restores
        // visibility, position and scale.
        if (newState.ordinal() == 1) {
            finished = false;
            mRingView.setVisibility(View.VISIBLE);
            // A translation of 0 puts the ring back at its parked place above the header's top
            // edge, out of view.
            mRingView.setTranslationY(0f);
            mRingView.setScaleX(1f);
            mRingView.setScaleY(1f);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header takes the full size from both specs, whatever their mode.
        this.setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        // The ring always measures ringDiameter by ringDiameter, whatever the header's size.
        ringView.measure(View.MeasureSpec.makeMeasureSpec(this.ringDiameter, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(this.ringDiameter, View.MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.getChildCount() == 0) {
            return;
        }
        View ring = ringView;
        int headerWidth = this.getMeasuredWidth();
        int ringWidth = ring.getMeasuredWidth();
        int ringHeight = ring.getMeasuredHeight();
        int ringTop = 0;
        // In the editor, the ring is shown fully drawn and centered on curveEdge.
        if(this.isInEditMode() && curveEdge > 0){
            ringTop = curveEdge - ringHeight/2;
            // Centered horizontally; a header 1080 px wide and a ring 120 px wide give left 480
            // and right 600.
            int ringLeft = headerWidth / 2 - ringWidth / 2;
            ring.layout(ringLeft, ringTop, headerWidth / 2 + ringWidth / 2, ringHeight + ringTop);
            progress.showArrow(true);
            progress.setStartEndTrim(0, .8f);
            MaterialProgressDrawable.Ring ringAttrs = progress.mRing;
            if (ringAttrs.mArrowScale != 1.0F) {
                ringAttrs.mArrowScale = 1.0F;
                progress.invalidateSelf();
            }
            ring.setAlpha(1f);
            ring.setVisibility(View.VISIBLE);
        } else {
            // The ring's bottom edge sits on y 0, so with ringDiameter 120 it spans -120 to 0.
            ringTop = -ringHeight;
            int ringLeft = headerWidth / 2 - ringWidth / 2;
            ring.layout(ringLeft, ringTop, headerWidth / 2 + ringWidth / 2, 0);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path goes down the left side to curveEdge, bows across to the right edge, then rises
        // to the top right corner; a fill closes it back to the origin.
        if (showCurve) {
            curvePath.reset();
            curvePath.lineTo(0,curveEdge);
            // The control point lies 1.9 times the overshoot below the edge. For example, curveEdge
            // 100 and overshoot 50 give 195.
            curvePath.quadTo(getMeasuredWidth() / 2, curveEdge + overshoot * 1.9f, getMeasuredWidth(), curveEdge);
            curvePath.lineTo(getMeasuredWidth(),0);
            canvas.drawPath(curvePath, curvePaint);
        }
        // Children are drawn after the curve, so the ring sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Only the first color is used, for the curve; an empty array leaves the paint unchanged.
        if (colors.length > 0) {
            curvePaint.setColor(colors[0]);
        }
    }
}
