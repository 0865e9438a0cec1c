/*
 * Abstract base for splash-flow fragments: it holds a SplashCallback that the host sets through
 * setCallback and subclasses read, and that may be null.
 */
package com.bravatro.yuliao.other.fragment;

import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.base.BaseBindingFragment;
import com.bravatro.yuliao.other.SplashCallback;

public abstract class BaseSplashFragment<V extends ViewDataBinding> extends BaseBindingFragment<V> {

    protected SplashCallback mCallback;

    public void setCallback(SplashCallback callback) {
        mCallback = callback;
    }
}
