/*
 * Wraps an event bus so callers can post objects and subscribe to events of one class. Each
 * subscription is stored in a CompositeDisposable that the caller owns. All four subscribe
 * overloads pass through one private method that builds the chain. That method runs subscribing,
 * disposing and delivery either on the Android main thread or on a new thread. Disposing or
 * clearing the caller's container ends the subscriptions.
 */
package com.bravatro.xchat_android_library.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxBusHelper {

    public static void post(Object object) {
        RxBus.get().post(object);
    }

    /**
     * Subscribes only when compositeDisposable is non-null; with a null container the call does
     * nothing. A non-null consumer receives errors. Without one, subscribe(onNext) is used, so an
     * error goes to RxJava's global error handling instead of the caller.
     */
    private static <T> void doReceiveEvent(Class<T> clazz, CompositeDisposable compositeDisposable,
            Consumer<T> onNext, Consumer<Throwable> consumer, boolean isMainThread) {
        if (compositeDisposable != null && consumer != null) {
            compositeDisposable.add(
                    RxBus.get()
                            .toFlowable(clazz)
                            .subscribeOn(isMainThread ? AndroidSchedulers.mainThread()
                                    : Schedulers.newThread())
                            .unsubscribeOn(isMainThread ? AndroidSchedulers.mainThread()
                                    : Schedulers.newThread())
                            .observeOn(isMainThread ? AndroidSchedulers.mainThread()
                                    : Schedulers.newThread())
                            .subscribe(onNext,consumer));
        } else if (compositeDisposable != null) {
            compositeDisposable.add(
                    RxBus.get()
                            .toFlowable(clazz)
                            .subscribeOn(isMainThread ? AndroidSchedulers.mainThread()
                                    : Schedulers.newThread())
                            .unsubscribeOn(isMainThread ? AndroidSchedulers.mainThread()
                                    : Schedulers.newThread())
                            .observeOn(isMainThread ? AndroidSchedulers.mainThread()
                                    : Schedulers.newThread())
                            .subscribe(onNext));
        }
    }

    public static <T> void doOnMainThread(Class<T> clazz, CompositeDisposable compositeDisposable,
            Consumer<T> onNext, Consumer<Throwable> consumer) {
        doReceiveEvent(clazz, compositeDisposable, onNext, consumer, true);
    }

    public static <T> void doOnMainThread(Class<T> clazz, CompositeDisposable compositeDisposable,
            Consumer<T> onNext) {
        // Passing null as the error consumer selects the single-callback branch in doReceiveEvent.
        doOnMainThread(clazz, compositeDisposable, onNext, null);
    }

    public static <T> void doOnChildThread(Class<T> clazz,
            CompositeDisposable compositeDisposable, Consumer<T> onNext, Consumer<Throwable> consumer) {
        doReceiveEvent(clazz, compositeDisposable, onNext, consumer, false);
    }

    public static <T> void doOnChildThread(Class<T> clazz,
            CompositeDisposable compositeDisposable, Consumer<T> onNext) {
        doOnChildThread(clazz, compositeDisposable, onNext, null);
    }
}
