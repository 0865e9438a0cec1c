/*
 * Stand-in for the NetEase UI kit's cache of IM user profiles, read from the in-memory IM
 * stand-in's user service.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        return LocalIm.get().user.getUserInfo(account);
    }

    /** Looks the profile up on the IM server; the callback (may be null) gets it or code 404. */
    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NimUserInfo info = getUserInfo(account);
        if (callback == null) return;
        LocalIm.runOnMain(() -> {
            if (info != null) {
                callback.onSuccess(info);
            } else {
                callback.onFailed(404);
            }
        });
    }

    /** Friend alias of the account; friends have no aliases here, so the profile name. */
    public String getAlias(String account) {
        NimUserInfo info = getUserInfo(account);
        return info == null ? null : info.getName();
    }
}
