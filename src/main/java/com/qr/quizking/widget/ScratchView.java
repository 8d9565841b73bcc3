/*
 * onSizeChanged calls restore to build a grey ARGB bitmap the size of the view, with a canvas on
 * it. onTouchEvent draws the finger's path into that canvas with a clearing paint, and onDraw
 * paints the bitmap over the view. At each stroke's end, updateErasePercent counts transparent
 * pixels and calls the listener. Touch does nothing until a mask exists.
 */
package com.qr.quizking.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The scratch card: a grey mask over what lies beneath. A finger erases the mask along its path;
 * when a stroke ends, the share of the mask erased is reported, and once it reaches the threshold
 * the card counts as completed (once, until {@link #restore()} lays a new mask).
 */
public class ScratchView extends View {

    public interface EraseStatusListener {
        void onEraseStart();

        void onProgress(int percent);

        void onCompleted(View view);
    }

    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public final Paint maskPaint = new Paint();
    private final Paint eraserPaint = new Paint();
    private final Path path = new Path();
    /**
     * The threshold is in whole percent and is checked only when a stroke ends. setMaxPercent
     * changes it for the next check.
     */
    private int maxPercent = 70;
    private int percent;
    private boolean completed;
    private EraseStatusListener listener;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.GRAY);
        eraserPaint.setAntiAlias(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        // Default eraser width in pixels, which setEraserSize replaces. CLEAR makes the pixels
        // under the stroke fully transparent, which is what updateErasePercent counts.
        eraserPaint.setStrokeWidth(60f);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setMaxPercent(int maxPercent) {
        this.maxPercent = maxPercent;
    }

    public void setEraserSize(float size) {
        eraserPaint.setStrokeWidth(size);
    }

    public void setEraseStatusListener(EraseStatusListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every change of size lays a new mask, so scratching done before a resize is lost.
        if (w > 0 && h > 0) {
            restore();
        }
    }

    /** Lays a whole new mask and forgets the erased share. */
    public void restore() {
        // Before layout the view has no size; onSizeChanged calls restore again once it has one.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        // maskPaint is public, so its colour when restore runs becomes the new mask's colour.
        maskCanvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        percent = 0;
        completed = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before a mask exists declines the gesture, so no later events of it
        // arrive here.
        if (maskCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                if (listener != null) {
                    listener.onEraseStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                // The path holds every point since the finger went down and is drawn whole on each
                // move. Clearing a pixel twice changes nothing, so only the newest segment adds
                // cleared pixels.
                maskCanvas.drawPath(path, eraserPaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                maskCanvas.drawPath(path, eraserPaint);
                invalidate();
                path.reset();
                updateErasePercent();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Counts the mask's cleared pixels, reports the share, and completes the card the first time
     * the share reaches the threshold.
     */
    public void updateErasePercent() {
        if (maskBitmap == null) {
            return;
        }
        int w = maskBitmap.getWidth();
        int h = maskBitmap.getHeight();
        int[] pixels = new int[w * h];
        maskBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int cleared = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 0) {
                cleared++;
            }
        }
        // Multiplying by 100L keeps the product in a long, and the division truncates. Example:
        // 1,451,520 cleared pixels of a 1080 x 1920 mask (2,073,600) gives 70, which meets the
        // default threshold. A mask exists only at a positive size, so the length is never 0.
        percent = (int) (cleared * 100L / pixels.length);
        if (listener != null) {
            listener.onProgress(percent);
        }
        // The completed flag blocks a second onCompleted until restore resets it, while onProgress
        // still fires after every stroke.
        if (percent >= maxPercent && !completed) {
            completed = true;
            if (listener != null) {
                listener.onCompleted(this);
            }
        }
    }
}
