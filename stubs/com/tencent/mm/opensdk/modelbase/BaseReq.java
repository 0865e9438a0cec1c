/** Stand-in for the messenger SDK's BaseReq: a request to the messenger app. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
