/*
 * Stand-in for the NetEase IM SDK's minimal user profile: account, name and avatar.
 */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {

    String getAccount();

    String getName();

    String getAvatar();
}
