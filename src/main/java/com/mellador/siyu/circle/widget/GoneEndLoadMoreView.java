/*
 * List footer while more pages load that shows nothing once there is no more data: a loading
 * row and a failed row to tap for a retry, no end row.
 */
package com.mellador.siyu.circle.widget;

/** The lists' usual footer (CustomLoadMoreView) without its end row. */
public class GoneEndLoadMoreView extends CustomLoadMoreView {

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
