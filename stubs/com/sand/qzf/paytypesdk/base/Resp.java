/** Stand-in for the cashier SDK's Resp: the outcome of a cashier payment. */
package com.sand.qzf.paytypesdk.base;

public class Resp {
    public String status;
    public String funcCode;
    public String errCode;
    public String errMsg;
    public String exceptionMsg;
}
