/*
 * Base of the bus events that carry one payload: the constructor stores it and getData returns
 * it unchanged.
 */
package com.bravatro.xchat_android_core.base;

public class BaseBusEvent<T> {

    private T data;

    public BaseBusEvent(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
