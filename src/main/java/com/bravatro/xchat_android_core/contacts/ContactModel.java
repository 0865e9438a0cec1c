/*
 * The user's contacts through the HTTP API: searching them by a key (nick or shown id), e.g. to
 * mention friends in the public chat hall.
 */
package com.bravatro.xchat_android_core.contacts;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ContactModel extends BaseModel {

    private static volatile ContactModel instance;
    private final Api api;

    private ContactModel() {
        api = RxNet.create(Api.class);
    }

    public static ContactModel get() {
        if (instance == null) {
            synchronized (ContactModel.class) {
                if (instance == null) {
                    instance = new ContactModel();
                }
            }
        }
        return instance;
    }

    /**
     * The contacts whose nick or shown id matches key.
     */
    public Single<List<UserInfo>> searchContacts(String key) {
        return api.searchContacts(AuthModel.get().getCurrentUid(), key, AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {

        @GET("/user/contacts/search")
        Single<ServiceResult<List<UserInfo>>> searchContacts(@Query("uid") long uid,
                                                             @Query("key") String key,
                                                             @Query("ticket") String ticket);
    }
}
