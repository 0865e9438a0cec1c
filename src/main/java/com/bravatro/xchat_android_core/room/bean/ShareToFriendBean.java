/*
 * Share to friend bean as the server sends it: plain fields, read through getters.
 */
package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * As a MultiItemEntity from the BaseRecyclerViewAdapterHelper library, each bean tells a
 * multi-type adapter which row layout to use through getItemType, so itemType has to be one of the
 * types that adapter registered.
 */
public class ShareToFriendBean implements MultiItemEntity, Serializable {

    /**
     * typeName and itemType are set separately and nothing here keeps them in step.
     */
    private String typeName;
    private UserInfo userInfo;
    private int itemType;
    /**
     * Defaults to false, so a bean built without setNimUserData reads as not flagged.
     */
    private boolean nimUserData;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean getNimUserData() {
        return nimUserData;
    }

    public void setNimUserData(boolean nimUserData) {
        this.nimUserData = nimUserData;
    }
}
