/** Stand-in for the customer-service SDK's UnicornEventBase: the app's handler of one kind of SDK event. */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T entry, Context context, EventCallback<T> callback);
}
