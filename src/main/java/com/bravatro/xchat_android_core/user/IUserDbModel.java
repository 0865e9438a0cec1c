/*
 * Local storage of users: the detailed profiles (UserInfo) and the accounts that signed in on this
 * device (UserLoginBean), written and read by UserDbModel.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

import java.util.List;

public interface IUserDbModel extends IModel {

    void saveDetailUserInfo(UserInfo userInfo);

    UserInfo queryDetailUserInfo(long uid);

    void saveUserLoginInfo(UserLoginBean userLoginInfo);

    List<UserLoginBean> queryUserLoginList();

    void deleteUserLoginItem(long uId);
}
