package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the messenger SDK's BaseReq: a request to the messenger app. */
public abstract class BaseReq {
    public abstract int getType();
}
