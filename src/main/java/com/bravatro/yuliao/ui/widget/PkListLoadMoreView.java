/*
 * Footer of the PK lists (PK value ranks, rooms to challenge) while more pages load: a loading
 * row, a failed row to tap for a retry, and an end row when there is no more data.
 */
package com.bravatro.yuliao.ui.widget;

import com.mellador.siyu.circle.widget.CustomLoadMoreView;

/** The lists' usual footer (CustomLoadMoreView). */
public class PkListLoadMoreView extends CustomLoadMoreView {
}
