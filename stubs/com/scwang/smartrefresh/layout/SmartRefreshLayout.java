// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.1
// (com.scwang.smartrefresh:SmartRefreshLayout, not served by Maven Central): a layout holding one
// content view (a list). Pulled down while the content is at its top, it shows its header and
// refreshes; when the content reaches its end it loads more. Only what the app uses: no footer view.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;

    public RefreshHeader mRefreshHeader;
    /** Always null: this layout has no footer view. */
    public View mRefreshFooter;
    /** Whether the content moves down with the pull; a header may turn it off in onInitialized. */
    public boolean mEnableHeaderTranslationContent = true;
    public boolean mEnableFooterTranslationContent = true;
    public boolean mManualHeaderTranslationContent;
    public boolean mManualFooterTranslationContent;

    private final int mTouchSlop;
    private View mContent;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;
    private int mHeaderHeight;
    private int mSpinner;
    private float mDownY;
    private float mLastY;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = SmartUtil.dp2px(100);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
            setState(RefreshState.None);
            animateSpinner(0, delay);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mContent == null && getChildCount() > 0) {
            // Only the first child becomes the content, and later children are neither measured
            // nor laid out, whereas the library sorts up to three children into header, content
            // and footer.
            mContent = getChildAt(0);
            if (mContent instanceof RecyclerView) {
                ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                        if (dy > 0 && !list.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
        if (mRefreshHeader == null && sHeaderCreator != null) {
            mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (mRefreshHeader.getView().getMinimumHeight() > 0) {
                mHeaderHeight = mRefreshHeader.getView().getMinimumHeight();
            }
            // Added last, so it is drawn over the content.
            addView(mRefreshHeader.getView());
            mRefreshHeader.onInitialized(new RefreshKernelImpl(), mHeaderHeight, 2 * mHeaderHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            LayoutParams lp = mContent.getLayoutParams();
            int padding = getPaddingLeft() + getPaddingRight();
            mContent.measure(getChildMeasureSpec(widthMeasureSpec, padding, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            width = resolveSize(mContent.getMeasuredWidth() + padding, widthMeasureSpec);
            height = resolveSize(mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + mContent.getMeasuredWidth(), getPaddingTop() + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    /**
     * Pulls are found only by intercepting touches; this layout implements no nested scrolling,
     * through which the library also receives them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        // Keeps the gesture coming when the content took none of it.
        return true;
    }

    /** Follows a gesture; returns true while the content is being pulled down. */
    private boolean track(MotionEvent event) {
        if (mContent == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (mState == RefreshState.PullDownToRefresh) {
                    // The pull moves half the finger's travel and is clamped at twice the header
                    // height; the library damps it past the header height and by default caps it
                    // at 2.5 times.
                    moveSpinner((int) Math.max(0, Math.min(mSpinner + (y - mLastY) / 2, 2 * mHeaderHeight)), true);
                } else if (mState == RefreshState.None && mRefreshListener != null
                        && y - mDownY > mTouchSlop && !mContent.canScrollVertically(-1)) {
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    setState(RefreshState.PullDownToRefresh);
                } else if (mDownY - y > mTouchSlop && !mContent.canScrollVertically(1)) {
                    loadMore();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.PullDownToRefresh) {
                    if (mSpinner >= mHeaderHeight) {
                        refresh();
                    } else {
                        setState(RefreshState.None);
                        animateSpinner(0, 0);
                    }
                }
                break;
        }
        return mState == RefreshState.PullDownToRefresh;
    }

    private void refresh() {
        setState(RefreshState.Refreshing);
        // A refresh starts the list over, so there may be more to load again.
        mNoMoreData = false;
        animateSpinner(mHeaderHeight, 0);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, 2 * mHeaderHeight);
        }
        mRefreshListener.onRefresh(this);
    }

    private void loadMore() {
        if (mState == RefreshState.None && mLoadMoreListener != null && !mNoMoreData) {
            setState(RefreshState.Loading);
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mEnableHeaderTranslationContent) {
            mContent.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.onMoving(dragging, 1f * spinner / mHeaderHeight, spinner, mHeaderHeight, 2 * mHeaderHeight);
        }
    }

    private void animateSpinner(int to, int delay) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        // Rebounds take 250 ms here, against the library's default of 300 ms.
        mAnimator.setDuration(250);
        mAnimator.setStartDelay(delay);
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        mAnimator.start();
    }

    /** Hands the layout to its header. */
    public class RefreshKernelImpl implements RefreshKernel {
        @NonNull
        @Override
        public SmartRefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    }
}
