/*
 * Stand-in for the NetEase IM SDK's start-up options. The in-memory stand-in keeps them but only
 * the user info provider matters to it.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

public class SDKOptions {

    public String appKey;
    public boolean asyncInitSDK;
    public boolean disableAwake;
    public boolean checkManifestConfig;
    public String loginCustomTag;
    public String sdkStorageRootPath;
    public boolean preloadAttach;
    public int thumbnailSize;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
    public UserInfoProvider userInfoProvider;
    public MixPushConfig mixPushConfig;
}
