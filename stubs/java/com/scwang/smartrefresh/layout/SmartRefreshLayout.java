// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no
// registry serves. A plain ViewGroup that fills itself with its content child: pulling down at the
// top refreshes, pulling up at the bottom loads more; the header/footer is a line of text.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A drag past the touch slop, downward when no visible descendant can scroll up or upward when
 * none can scroll down, shifts every child by translationY and draws a status line in the gap.
 * Letting go at or beyond the trigger height calls autoRefresh or autoLoadMore, and that state
 * holds until finishRefresh or finishLoadMore. Unlike the library, there is no header or footer
 * view and nothing is animated: offsets jump at once.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int triggerHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshLoadMoreListener listener;
    private int state = IDLE;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    // 拖动中: 0 = 否, 1 = 下拉, -1 = 上拉
    private int dragDirection;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        // 未手动设置过时, 设置监听即开启加载更多
        if (!manualLoadMore) {
            enableLoadMore = true;
        }
        return this;
    }

    /** The deprecated spelling: same as {@link #setOnRefreshLoadMoreListener}. */
    public SmartRefreshLayout setOnRefreshLoadmoreListener(final OnRefreshLoadmoreListener listener) {
        return setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                listener.onRefresh(refreshlayout);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.onLoadmore(refreshLayout);
            }
        });
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        invalidate();
        return this;
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    /** Enters the refreshing state and calls onRefresh; false if busy. */
    public boolean autoRefresh() {
        if (state != IDLE) {
            return false;
        }
        state = REFRESHING;
        setOffset(triggerHeight);
        // onRefresh runs inside this call, before autoRefresh returns, where the library first
        // animates the header open and only then calls the listener; a listener that calls
        // finishRefresh straight away leaves the state IDLE by the time true is returned.
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    /** Enters the loading state and calls onLoadMore; false if busy, disabled or no more data. */
    public boolean autoLoadMore() {
        if (state != IDLE || !enableLoadMore || noMoreData) {
            return false;
        }
        state = LOADING;
        setOffset(-triggerHeight);
        if (listener != null) {
            listener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The library slides the header closed with an animation; here the content jumps back to
        // offset 0 at once, and a call outside the refreshing state does nothing.
        if (state == REFRESHING) {
            state = IDLE;
            setOffset(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            setOffset(0);
        }
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && state == IDLE && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && !canScroll(this, -1)) {
                        dragDirection = 1;
                    } else if (dy < 0 && enableLoadMore && !canScroll(this, 1)) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        // 子View不再处理这次手势
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    int pull = (int) (dy / 2);
                    setOffset(dragDirection > 0 ? Math.min(Math.max(pull, 0), triggerHeight * 2)
                            : Math.max(Math.min(pull, 0), -triggerHeight * 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    int direction = dragDirection;
                    dragDirection = 0;
                    boolean pulledEnough = Math.abs(offset) >= triggerHeight;
                    setOffset(0);
                    if (pulledEnough) {
                        if (direction > 0) {
                            autoRefresh();
                        } else {
                            autoLoadMore();
                        }
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setOffset(int offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0) {
            return;
        }
        String text;
        float centerY;
        if (offset > 0) {
            text = state == REFRESHING ? "正在刷新..." : offset >= triggerHeight ? "释放立即刷新" : "下拉可以刷新";
            centerY = offset / 2f;
        } else {
            text = noMoreData ? "没有更多数据了" : state == LOADING ? "正在加载..."
                    : -offset >= triggerHeight ? "释放立即加载" : "上拉加载更多";
            centerY = getHeight() + offset / 2f;
        }
        canvas.drawText(text, getWidth() / 2f, centerY - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
