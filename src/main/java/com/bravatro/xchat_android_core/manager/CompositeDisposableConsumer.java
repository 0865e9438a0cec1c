/*
 * Adds each disposable it receives to the given AvRoomDataManager's compositeDisposable, so
 * disposing that composite also cancels the matching subscription.
 */
package com.bravatro.xchat_android_core.manager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class CompositeDisposableConsumer implements Consumer<Disposable> {
    private final AvRoomDataManager manager;

    CompositeDisposableConsumer(AvRoomDataManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        manager.compositeDisposable.add(disposable);
    }
}
