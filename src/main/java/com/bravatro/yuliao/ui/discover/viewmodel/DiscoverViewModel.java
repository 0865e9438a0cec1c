/*
 * Process-wide singleton that makes the discover screen's network calls through a Retrofit Api
 * interface created by RxNet. Each public method reads the current uid and ticket from AuthModel
 * at call time and sends them as query parameters. It then applies
 * RxHelper.singleMainResult(false), turning a Single of ServiceResult<T> into a Single of T.
 * Nothing is requested until the caller subscribes to the returned Single.
 */
package com.bravatro.yuliao.ui.discover.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.ui.discover.bean.DiscoverData;
import com.bravatro.yuliao.ui.discover.bean.DiscoverUser;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class DiscoverViewModel extends BaseModel {

    /**
     * Created once per instance, so the singleton holds a single Api proxy.
     */
    private Api api = RxNet.create(Api.class);
    private static volatile DiscoverViewModel model;

    private DiscoverViewModel() {
        AuthModel.get().getCurrentUid();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock ensures the constructor runs only once.
     */
    public static DiscoverViewModel get() {
        if (model == null) {
            synchronized (DiscoverViewModel.class) {
                if (model == null) {
                    model = new DiscoverViewModel();
                }
            }
        }
        return model;
    }

    public Single<DiscoverData> getNewUserList() {
        // The long uid is turned into a string, and the ticket is read on each call, so a new
        // login is used on the next request.
        return api.getNewUserList(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(false));
    }

    public Single<List<DiscoverUser>> getRecentUserList() {
        return api.getRecentUserList(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * Both ids are sent as strings, and the response's String payload is passed through unchanged.
     */
    public Single<String> inviteUser(long targetId) {
        return api.inviteUser(String.valueOf(AuthModel.get().getCurrentUid()),
                String.valueOf(targetId), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(false));
    }

    public interface Api {

        @GET("user/new/list")
        Single<ServiceResult<DiscoverData>> getNewUserList(@Query("uid") String uid, @Query("ticket") String ticket);

        @GET("user/recentInteraction/list")
        Single<ServiceResult<List<DiscoverUser>>> getRecentUserList(@Query("uid") String uid, @Query("ticket") String ticket);

        @GET("user/inviteEnterRoom")
        Single<ServiceResult<String>> inviteUser(@Query("uid") String uid,
                                                 @Query("targetId") String targetId,
                                                 @Query("ticket") String ticket);
    }
}
