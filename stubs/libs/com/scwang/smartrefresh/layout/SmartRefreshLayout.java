package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (not served by any registry here): wraps
 * one content child. Pulling down more than 40dp while the content cannot scroll up calls
 * onRefresh; pulling up as far while it cannot scroll down calls onLoadMore. Neither is asked
 * again until finishRefresh / finishLoadMore. The content follows the finger at half speed.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 40 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    /** True when a move of dy (down positive) may pull the content. */
    private boolean canPull(float dy) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        if (dy > 0) {
            return refreshListener != null && !refreshing && !content.canScrollVertically(-1);
        }
        // Load more starts only from a pull here. The library's auto load more, on by default,
        // also asks when the content reaches its bottom.
        return dy < 0 && loadMoreListener != null && !loadingMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                }
                if (dragging && content != null) {
                    // No header or footer view is drawn; only the content moves. The library shows
                    // its default header and footer during a pull.
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean pulled = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(dy) > triggerDistance && canPull(dy);
                dragging = false;
                if (pulled && dy > 0) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (pulled) {
                    loadingMore = true;
                    loadMoreListener.onLoadMore(this);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
