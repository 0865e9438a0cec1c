/*
 * Footer of the PK record list while more pages load: a loading row, a failed row to tap for a
 * retry, and an end row when there is no more data.
 */
package com.bravatro.yuliao.ui.widget;

import com.bravatro.yuliao.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class PkRecordListLoadMoreView extends LoadMoreView {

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
        return R.id.load_more_load_end_view;
    }
}
