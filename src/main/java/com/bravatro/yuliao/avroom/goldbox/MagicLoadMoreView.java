/*
 * Footer of the gold box's prize record list while more pages load (magic_load_more): a loading
 * row, a failed row to tap for a retry, and an end row when there is no more data.
 */
package com.bravatro.yuliao.avroom.goldbox;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;

/** The lists' usual footer (CustomLoadMoreView) in the gold box's own layout. */
public class MagicLoadMoreView extends CustomLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.magic_load_more;
    }
}
