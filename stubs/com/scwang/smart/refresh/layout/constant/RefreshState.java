package com.scwang.smart.refresh.layout.constant;

/** Stand-in for the refresh library's RefreshState: what the refresh layout is doing. */
public enum RefreshState {
    None, Refreshing, Loading
}
