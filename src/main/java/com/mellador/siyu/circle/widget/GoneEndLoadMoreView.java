/*
 * List footer while more pages load that shows nothing once there is no more data: a loading
 * row and a failed row to tap for a retry, no end row.
 */
package com.mellador.siyu.circle.widget;

import com.bravatro.yuliao.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class GoneEndLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.like_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
