package com.scwang.smart.refresh.layout.listener;

/** Stand-in for the refresh library's OnRefreshLoadMoreListener: both refresh and load-more. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
