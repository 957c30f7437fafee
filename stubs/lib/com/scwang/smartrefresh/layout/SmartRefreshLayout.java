// Stand-in for SmartRefreshLayout 1.x: pull down at the top to refresh, pull up at the bottom to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mSlop;
    private final int mTrigger = DensityUtil.dp2px(60);
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void autoRefresh() {
        // The library animates the header open before calling onRefresh; here refresh simply runs
        // on the next main-loop turn, with no header shown.
        if (!busy()) mHandler.post(this::refresh);
    }

    public void autoLoadmore() {
        if (!busy()) mHandler.post(this::loadmore);
    }

    public void finishRefresh() {
        mRefreshing = false;
    }

    /**
     * The library passes success to the header so it can show a failed state; here it is ignored
     * and only the flag clears.
     */
    public void finishRefresh(boolean success) {
        mRefreshing = false;
    }

    public void finishLoadmore() {
        mLoading = false;
    }

    public void finishLoadmore(boolean success) {
        mLoading = false;
    }

    private boolean busy() {
        return mRefreshing || mLoading;
    }

    private void refresh() {
        if (busy() || mRefreshListener == null) return;
        mRefreshing = true;
        mRefreshListener.onRefresh(this);
    }

    private void loadmore() {
        if (busy() || mLoadmoreListener == null) return;
        mLoading = true;
        mLoadmoreListener.onLoadmore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || busy() || content == null) return false;
        float dy = ev.getY() - mDownY;
        return dy > mSlop && !content.canScrollVertically(-1) || dy < -mSlop && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) return false;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
                content.setTranslationY(0);
                if (dy > mTrigger && !content.canScrollVertically(-1)) {
                    refresh();
                } else if (dy < -mTrigger && !content.canScrollVertically(1)) {
                    loadmore();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                break;
        }
        return true;
    }
}
