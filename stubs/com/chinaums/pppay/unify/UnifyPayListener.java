/** Stand-in for the unified-payment plug-in's UnifyPayListener: the outcome of a payment. */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
