/*
 * Stand-in for the NetEase UI kit's base fragment: the container it is shown in, view lookup, a
 * main-thread handler, whether it was destroyed, and a disposable bag that subclasses add their
 * subscriptions to, disposed when the fragment is destroyed.
 */
package com.netease.nim.uikit.common.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

public abstract class TFragment extends Fragment {

    private Handler handler;
    private int containerId;
    private boolean destroyed;

    protected final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        View root = getView();
        return root == null ? null : (T) root.findViewById(resId);
    }

    protected final Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    protected boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        destroyed = true;
    }
}
