package com.scwang.smart.refresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for the refresh library's RefreshFooter: the view shown below the content while loading more. */
public interface RefreshFooter {
    @NonNull
    View getView();
}
