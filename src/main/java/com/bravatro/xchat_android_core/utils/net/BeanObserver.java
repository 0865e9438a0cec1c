/*
 * SingleObserver for requests whose caller only wants the bean or a readable error: onError turns
 * the throwable into a user message (ErrorTipUtils) and passes it to onErrorMsg.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BeanObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onErrorMsg(ErrorTipUtils.getMsg(e));
    }

    public abstract void onErrorMsg(String errorMsg);
}
