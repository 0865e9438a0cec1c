/** Stand-in for the one-key sign-in SDK's PreVerifyCallback: the outcome of fetching the phone number in advance. */
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public abstract class PreVerifyCallback {
    public abstract void onComplete(Void data);

    public abstract void onFailure(VerifyException e);
}
