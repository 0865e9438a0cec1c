/*
 * Footer of the gold box's prize record list while more pages load (magic_load_more): a loading
 * row, a failed row to tap for a retry, and an end row when there is no more data.
 */
package com.bravatro.yuliao.avroom.goldbox;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.bravatro.yuliao.R;

public class MagicLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.magic_load_more;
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
