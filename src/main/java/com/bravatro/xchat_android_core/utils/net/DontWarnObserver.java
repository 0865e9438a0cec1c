/*
 * BiConsumer for Single.subscribe that never lets an error escape as an unhandled one: the
 * throwable is handed to acceptThrowable and, turned into a user message, to accept(T, String).
 * Subclasses override either of the two.
 */
package com.bravatro.xchat_android_core.utils.net;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.functions.BiConsumer;

public class DontWarnObserver<T> implements BiConsumer<T, Throwable> {

    @Override
    public final void accept(T t, Throwable throwable) throws Exception {
        acceptThrowable(t, throwable);
    }

    public void acceptThrowable(T t, Throwable throwable) {
        accept(t, throwable == null ? null : ErrorTipUtils.getMsg(throwable));
    }

    public void accept(T t, String error) {
    }
}
