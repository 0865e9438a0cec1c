/*
 * A one-argument callback.
 */
package com.bravatro.xchat_android_library.function.action;

public interface Action1<T> {
    void call(T t);
}
