/** Stand-in for the messenger SDK's BaseResp: the messenger app's reply, with its error code and text. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
