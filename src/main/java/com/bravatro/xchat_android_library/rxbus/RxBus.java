/*
 * App-wide event bus over RxJava 2. post hands any object to a serialized PublishProcessor; each
 * toFlowable(Class) subscriber receives, from then on, the posted objects that are instances of
 * that class. Slow subscribers get a buffer instead of a backpressure error.
 */
package com.bravatro.xchat_android_library.rxbus;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {

    private static volatile RxBus sInstance;

    private final FlowableProcessor<Object> mBus = PublishProcessor.create().toSerialized();

    public static RxBus get() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object object) {
        if (object != null) {
            mBus.onNext(object);
        }
    }

    public <T> Flowable<T> toFlowable(Class<T> clazz) {
        return mBus.onBackpressureBuffer().ofType(clazz);
    }
}
