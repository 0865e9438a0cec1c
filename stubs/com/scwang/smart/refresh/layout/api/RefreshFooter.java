/** Stand-in for the refresh library's RefreshFooter: the view shown below the content while loading more. */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshFooter {
    @NonNull
    View getView();
}
