/** Stand-in for the customer-service SDK's EventCallback: how the app lets an SDK event go on. */
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);
}
