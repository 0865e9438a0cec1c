/*
 * Wraps the NIM friend, message and user services behind one shared instance for blacklist edits
 * and lookups, session lookup and blacklisted users' profiles. Calls that reach the server are
 * built as Singles that run on the io scheduler and deliver on the main thread. A failed request
 * comes back as its exception, or as a BaseException carrying the code when the code is not 200.
 * Nothing runs until a Single is subscribed, apart from the cache checks in getMyBlackListInfos.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.api.RequestResult;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.yuliao.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：好友相关
 */

public class NimFriendModel extends BaseViewModel {
    /**
     * The only RequestResult code treated as success; any other code is turned into an error.
     */
    private final static int RESULT_OK = 200;

    private static NimFriendModel sInstance;

    /**
     * Creates the instance lazily, and the second null check inside the lock stops two threads
     * that both saw null from building two instances.
     */
    public static NimFriendModel get() {
        if (sInstance == null) {
            synchronized (NimFriendModel.class) {
                if (sInstance == null) {
                    sInstance = new NimFriendModel();
                }
            }
        }
        return sInstance;
    }

    private NimFriendModel() {

    }

    /**
     * 拉黑
     */
    public Single<Boolean> addToBlackList(String account) {
        return Single.<Boolean>create(emitter -> {

            RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class)
                    .addToBlackList(account));
            // An exception takes priority over the code; the code is checked only when no
            // exception was set.
            if (result.exception != null) {
            	emitter.onError(result.exception);
            } else {
                if (result.code != RESULT_OK) {
                	emitter.onError(new BaseException("错误码: " + result.code));
                } else {
                	emitter.onSuccess(true);
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always emits a P2P session for the account, either the existing one or a new empty one
     * stamped with the current time. name is passed through unchanged as the last argument.
     */
    public Single<RecentContact> getRecentContact(String account, boolean name) {
        return Single.<RecentContact>create(emitter -> {
            //查找是否存在会话
            RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
            if (contact != null) {
                emitter.onSuccess(contact);
            } else {
                RecentContact recent = NIMClient.getService(MsgService.class).createEmptyRecentContact(account, SessionTypeEnum.P2P, 0, CurrentTimeUtils.getCurrentTime(),
                        name);

                emitter.onSuccess(recent);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 移除黑名单
     */
    public Single<Boolean> removeFromBlackList(String account) {
        return Single.<Boolean>create(emitter -> {

            RequestResult result = NIMClient.syncRequest(NIMClient.getService(FriendService.class)
                    .removeFromBlackList(account));
            // Same outcome rules as addToBlackList: an exception, then a code other than 200, then
            // success.
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else {
                if (result.code != RESULT_OK) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                } else {
                    emitter.onSuccess(true);
                }
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    List<String> getMyBlackListAccount() {
        return NIMClient.getService(FriendService.class).getBlackList();
    }

    /**
     * 获取我的黑名单数量
     */
    int getMyBlackListSize() {
        // A null or empty list gives 0 instead of throwing on size().
        List<String> accounts = NIMClient.getService(FriendService.class).getBlackList();
        if(ListUtils.isListEmpty(accounts)) {
            return 0;
        }
        return accounts.size();
    }

    /**
     * 是否在黑名单
     */
    public boolean isInMyBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    /**
     * 获取我的黑名单列表信息
     */
    public Single<List<NimUserInfo>> getMyBlackListInfos() {

        // The blacklist read and the cache lookup below run on the caller's thread as soon as this
        // method is called, not when the Single is subscribed.
        List<String> accounts = getMyBlackListAccount();
        // An empty blacklist short-circuits to an empty list without asking the server.
        if(ListUtils.isListEmpty(accounts))
            return Single.<List<NimUserInfo>>just(new ArrayList<>(1)).observeOn(AndroidSchedulers.mainThread());

        List<NimUserInfo> userInfos = NIMClient.getService(UserService.class).getUserInfoList(accounts);
        // Cached profiles are used only when there is one for every account; for example 3
        // accounts with 2 cached fall through and fetch all 3.
        if(userInfos.size() == accounts.size())
            return Single.just(userInfos).observeOn(AndroidSchedulers.mainThread());



        // Fetches every blacklisted account from the server on the io scheduler and emits the
        // returned list, or an error built the same way as the blacklist calls.
        return Single.create((SingleOnSubscribe<List<NimUserInfo>>) emitter -> {

            RequestResult<List<NimUserInfo>> result = NIMClient.syncRequest(NIMClient.getService(UserService.class)
                    .fetchUserInfo(accounts));
            if (result.exception != null) {
                emitter.onError(result.exception);
            } else {
                if (result.code != 200) {
                    emitter.onError(new BaseException("错误码: " + result.code));
                } else {
                    emitter.onSuccess(result.data);
                }
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

}
