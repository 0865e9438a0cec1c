/** Stand-in for the refresh library's RefreshKernel: what a header is given to reach its layout. */
package com.scwang.smart.refresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
