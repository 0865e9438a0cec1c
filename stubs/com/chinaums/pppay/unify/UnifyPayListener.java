package com.chinaums.pppay.unify;

/** Stand-in for the unified-payment plug-in's UnifyPayListener: the outcome of a payment. */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
