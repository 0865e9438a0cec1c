/*
 * Stand-in for the NetEase IM SDK's user profile kept by the IM server.
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {

    GenderEnum getGenderEnum();
}
