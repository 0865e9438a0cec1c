/*
 * Content container that status screens (loading, reload, no data, network error) are placed into
 * by id, on top of the content. It also holds a load-more strip (layout_loading_more, id
 * loading_more) at its bottom, hidden until showLoadMore shows its progress or showErrorPage its
 * error text with a tap-to-retry listener.
 */
package com.bravatro.yuliao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravatro.yuliao.R;

public class StatusLayout extends FrameLayout {

    private View mLoadMoreView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureLoadMoreView();
    }

    private void ensureLoadMoreView() {
        if (mLoadMoreView != null) {
            return;
        }
        mLoadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_more, this, false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mLoadMoreView.setVisibility(View.GONE);
        addView(mLoadMoreView, lp);
    }

    public void showLoadMore() {
        ensureLoadMoreView();
        mLoadMoreView.setOnClickListener(null);
        mLoadMoreView.findViewById(R.id.loading_progress).setVisibility(View.VISIBLE);
        ((TextView) mLoadMoreView.findViewById(R.id.loading_text)).setText("加载中…");
        mLoadMoreView.setVisibility(View.VISIBLE);
        mLoadMoreView.bringToFront();
    }

    public void showErrorPage(int errorType, View.OnClickListener listener) {
        ensureLoadMoreView();
        mLoadMoreView.findViewById(R.id.loading_progress).setVisibility(View.GONE);
        ((TextView) mLoadMoreView.findViewById(R.id.loading_text)).setText("加载失败，点击重试");
        mLoadMoreView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
        mLoadMoreView.setVisibility(View.VISIBLE);
        mLoadMoreView.bringToFront();
    }
}
