/*
 * Stand-in for the NetEase UI kit's user profile lookup.
 */
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface IUserInfoProvider {

    UserInfo getUserInfo(String account);

    void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback);
}
