/*
 * Gives empty defaults for every IAnimListener callback so a subclass overrides only the ones it
 * needs; only onFailed does anything, logging the error type and message.
 */
package com.bravatro.yuliao.ui.utils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;

public class SimpleIAnimListener implements IAnimListener {
    @Override
    public boolean onVideoConfigReady(@Nullable AnimConfig config) {
        return false;
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoRender(int frameIndex, @Nullable AnimConfig config) {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoDestroy() {

    }

    @Override
    public void onFailed(int errorType, @Nullable String errorMsg) {
        LogUtils.e(errorType, errorMsg);
    }
}
