/*
 * Stand-in for the NetEase IM SDK's vendor push settings.
 */
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {

    public String vivoCertificateName;
    public boolean autoSelectPushType;
}
