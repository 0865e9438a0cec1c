/** Stand-in for the refresh library's RefreshState: what the refresh layout is doing. */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
