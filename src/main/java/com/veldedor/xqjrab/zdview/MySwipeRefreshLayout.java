package com.veldedor.xqjrab.zdview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * 下拉刷新之外还能上拉加载的SwipeRefreshLayout：里面的列表滑到最后一项时调用一次OnLoadListener.onLoadMore()，
 * 直到调用者setLoading(false)才会再次调用。
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private OnLoadListener onLoadListener;
    private AbsListView listView;
    /**
     * 正在加载下一页
     */
    private boolean loading;
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    private int lastFirstVisible;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnLoadListener {
        void onLoadMore();
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
        findListView();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findListView();
    }

    /**
     * 找到里面的列表，监听它的滑动
     */
    private void findListView() {
        if (listView != null) {
            return;
        }
        listView = findList(this);
        if (listView == null) {
            return;
        }
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                scrollState = state;
                // 手指松开或惯性滑动停下时已在最后一项
                if (state == SCROLL_STATE_IDLE && view.getCount() > 0
                        && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    load();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 非手势的向下滚动（如setSelection）到了最后一项；布局刷新时位置不变，不会触发
                if (scrollState == SCROLL_STATE_IDLE && firstVisibleItem > lastFirstVisible
                        && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    load();
                }
                lastFirstVisible = firstVisibleItem;
            }
        });
    }

    private static AbsListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
            if (child instanceof ViewGroup) {
                AbsListView list = findList((ViewGroup) child);
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private void load() {
        if (loading || onLoadListener == null) {
            return;
        }
        loading = true;
        onLoadListener.onLoadMore();
    }
}
