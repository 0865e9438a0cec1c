/** Stand-in for the refresh library's OnRefreshLoadMoreListener: both refresh and load-more. */
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
