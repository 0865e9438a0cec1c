/*
 * Footer of the room audience list while more pages load (audience_load_more): a loading row, a
 * failed row to tap for a retry, and an end row when there is no more data.
 */
package com.bravatro.yuliao.ui.widget;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.CustomLoadMoreView;

/** The lists' usual footer (CustomLoadMoreView) in the audience list's own layout. */
public class AudienceLoadMoreView extends CustomLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.audience_load_more;
    }
}
