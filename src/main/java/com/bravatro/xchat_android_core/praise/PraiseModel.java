/*
 * Asks the server whether one user follows (likes) another; the Single yields the server's
 * Boolean.
 */
package com.bravatro.xchat_android_core.praise;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class PraiseModel extends BaseModel {

    /**
     * Marked volatile so that, with the locked check in get(), other threads see a fully built
     * instance and not a half-made one.
     */
    private volatile static PraiseModel model;

    private final Api api;

    public static PraiseModel get() {
        if (model == null) {
            synchronized (PraiseModel.class) {
                // The second check, inside the lock, makes two threads that both pass the first
                // check create only one instance.
                if (model == null) {
                    model = new PraiseModel();
                }
            }
        }
        return model;
    }

    private PraiseModel() {
        // The Retrofit proxy is built once here, so every call of this singleton shares it.
        api = RxNet.create(Api.class);
    }

    /**
     * uid是否关注了likedUid
     */
    public Single<Boolean> isPraised(long uid, long likedUid) {
        return api.isLike(uid, likedUid)
                .compose(RxHelper.singleMainResult());
    }

    private interface Api {

        /**
         * With no leading slash, Retrofit resolves this path against the base URL's own path
         * instead of against the host root.
         */
        @GET("fans/islike")
        Single<ServiceResult<Boolean>> isLike(@Query("uid") long uid, @Query("isLikeUid") long likedUid);
    }
}
