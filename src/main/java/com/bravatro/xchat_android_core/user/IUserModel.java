/*
 * Declares user-profile operations: remote fetches returning Singles, synchronous cache lookups
 * that may return null, profile completion, photo add and delete, pay-password setup and reset,
 * share-code retrieval and batch loading by uid.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

public interface IUserModel extends IModel {

    /**
     * 请求更新个人基本信息
     */
    Single<UserInfo> requestUpdateUserInfo(UserInfo info);

    /**
     * 获取简单的用户信息
     *
     * @param uid         用户id
     * @param needRefresh 是否刷新
     * @return 用户信息
     */
    Single<UserInfo> getUserInfo(long uid, boolean needRefresh);

    Single<UserInfo> requestUserInfo(long uid);

    Single<UserInfo> updateCurrentUserInfo();

    /**
     * 获取缓存的当前用户的信息
     *
     * @return 用户信息，可能为NULL
     */
    UserInfo getCacheLoginUserInfo();

    /**
     * 根据用户ID获取缓存的用户信息
     *
     * @param uId 用户ID
     * @return 用户信息，可能为NULL
     */
    UserInfo getCacheUserInfoByUid(long uId);

    UserInfo getCacheUserInfoByUid(long uid, boolean isRefresh);

    /**
     * 完善用户资料后信息的更新
     *
     * @param userInfo      用户信息
     * @param nick          呢称
     * @param birth         生日
     * @param location      地址(城市)
     * @param sshUrl        ssh地址
     * @param localAvatarUrl 本地地址
     * @param sex           性别
     */
    void requestCompleteUserInfo(
            UserInfo userInfo,
            String nick,
            String birth,
            String location,
            String sshUrl,
            String localAvatarUrl,
            int sex);

    /**
     * This method and requestDeletePhoto return the whole ServiceResult envelope rather than just
     * its payload, unlike the other Single methods here.
     */
    Single<ServiceResult<String>> requestAddPhoto(String url);

    Single<ServiceResult<String>> requestDeletePhoto(long id);

    Single<String> setPayPwd(String pin);

    Single<String> resetPayPwd(String oldPin, String newPin);

    Single<String> getShareCode();

    /**
     * uids are passed as strings, not longs.
     */
    Single<List<UserInfo>> loadUserInfoByUids(List<String> uids);
}
