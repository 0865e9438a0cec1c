/*
 * Stand-in for the NetEase IM SDK's miscellaneous service (log packing).
 */
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MiscService {

    InvocationFuture<String> zipLogs();
}
