/*
 * Wraps the IM SDK's friend service in a lazily created singleton and pairs it with two HTTP
 * calls. Friend accounts always come from the SDK's local friend list. getMyFriendsUserInfos takes
 * a page of that list and fetches the matching user details from the server, while getRelation
 * asks the server about one target. A separate in-memory list records accounts whose tips were
 * closed.
 */
package com.bravatro.xchat_android_core.im.friend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.manager.BaseMvpModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class IMFriendModel extends BaseMvpModel {

    private static IMFriendModel model;

    private Api api = RxNet.create(Api.class);
    private List<String> tipsList = new ArrayList<>();

    /**
     * Registering with true subscribes the observer. Each friend-change notice is republished with
     * the full current friend list rather than only the changed accounts.
     */
    private IMFriendModel() {
        NIMClient.getService(FriendServiceObserve.class)
                .observeFriendChangedNotify(notify -> {
                    notify.getDeletedFriends();
                    //好友关系变化时直接发出删除事件通知
                    IMNetEaseManager.get().getRelationShipEventObservable().onNext(
                            new RelationShipEvent()
                                    .setEvent(2)
                                    .setAccounts(getMyFriendsAccounts())
                    );
                }, true);
    }

    /**
     * The unsynchronized check skips the lock once the instance exists. The second check inside
     * the lock stops two racing threads from both constructing it.
     */
    public static IMFriendModel get() {
        if (model == null) {
            synchronized (IMFriendModel.class) {
                if (model == null) {
                    model = new IMFriendModel();
                }
            }
        }
        return model;
    }


    /**
     * 获取所有好友信息
     *
     * @return
     */
    public Single<List<UserInfo>> getAllMyFriendsUserInfos() {
        // With no friends this fails with a BaseException instead of returning an empty list.
        // Otherwise it asks for page 1 sized to the whole list, so all friends come back in one
        // request.
        if (getMyFriendsAccounts().size() < 1) {
            return Single.error(new BaseException("没有好友."));
        }
        return getMyFriendsUserInfos(1, getMyFriendsAccounts().size());
    }

    /**
     * pageNum 从1开始
     *
     * @param pageNum
     * @param pageSize pageSize >= 1
     * @return
     */
    public Single<List<UserInfo>> getMyFriendsUserInfos(int pageNum, int pageSize) {
        // Both checks throw at call time, before any Single exists, so bad arguments surface as an
        // exception from this method rather than through onError.
        if (pageNum < 1) {
            throw new IllegalArgumentException("页码从1开始");
        }
        if (pageSize < 1) {
            throw new IllegalArgumentException("每页大小必须大于1 pageSize >= 1");
        }
        return Single.create((SingleEmitter<List<UserInfo>> e) -> {
            List<String> accounts = getMyFriendsAccounts();
            if (accounts.size() < 1) {
                //没有好友
                e.onSuccess(new ArrayList<>());
                return;
            }
            // Example: with 25 friends, pageNum 3 and pageSize 10 give from 20 and to 30, and to
            // is clamped to 25, so accounts 20 to 24 are fetched. pageNum 4 gives from 30, past
            // the last index, and yields an empty list.
            int from = (pageNum - 1) * pageSize;
            int to = pageNum * pageSize;
            if (from > (accounts.size() - 1)) {
                //超过最大范围
                e.onSuccess(new ArrayList<>());
                return;
            }
            if (to > accounts.size()) {
                to = accounts.size();
            }
            List<String> uids = accounts.subList(from, to);

            // Joins the page's accounts with commas and no trailing comma, so three accounts a, b
            // and c become a,b,c, the format the uids query takes.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < uids.size(); i++) {
                sb.append(uids.get(i));
                if (i < uids.size() - 1) {
                    sb.append(",");
                }
            }
            api.getUserInfoListByUids(sb.toString()).subscribe(new BiConsumer<UserListResult, Throwable>() {
                @Override
                public void accept(UserListResult result, Throwable throwable) throws Exception {
                    // Transport failures and results whose isSuccess is false both end in onError;
                    // the second case carries the server's message.
                    if (throwable != null) {
                        e.onError(throwable);
                        return;
                    }
                    if (result.isSuccess()) {
                        e.onSuccess(result.getData());
                    } else {
                        e.onError(new BaseException(result.getMessage()));
                    }
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @return 获取我的好友的id列表
     */
    public List<String> getMyFriendsAccounts() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }


    /**
     * @return 是否是我的好友
     */
    public boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public Single<FriendRelation> getRelation(String targetUid) {
        return api.getRelation(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), targetUid)
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(new Consumer<FriendRelation>() {
                    @Override
                    public void accept(FriendRelation relation) throws Exception {
                        relation.setTargetUid(JavaUtil.str2long(targetUid));
                    }
                });
    }

    public List<String> getTipsList() {
        return tipsList;
    }

    public boolean hasCloseTips(String accid) {
        // A linear search of a plain in-memory list, so its contents last only as long as this
        // singleton instance.
        return tipsList.contains(accid);
    }

    public boolean addCloseTipsAccount(String accid) {
        // ArrayList.add always returns true and no duplicate check is made, so repeated calls
        // store the same account again.
        return tipsList.add(accid);
    }

    private interface Api {

        @GET("/user/relation")
        Single<ServiceResult<FriendRelation>> getRelation(@Query("uid") long uid, @Query("ticket") String ticket, @Query("targetUid") String targetUid);

        /**
         * 根据uids获取好友的详细信息
         */
        @GET("/user/list")
        Single<UserListResult> getUserInfoListByUids(@Query("uids") String uids);
    }

}
