/*
 * Singleton that loads discovery-page data for the signed-in user. It reads the current uid, asks
 * the server for that user's list and turns an unsuccessful ServiceResult into a BaseException.
 * The request runs on the io scheduler and results arrive on the main thread.
 */
package com.bravatro.xchat_android_core.find;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 主页发现页的相关计算
 */
public class FindModel implements IFindModel {
    private Api api = RxNet.create(Api.class);

    public static IFindModel get() {
        return InstanceHolder.instance;
    }

    private FindModel() {
    }

    private interface Api {
        /**
         * 加载发现页数据
         */
        @GET("/advertise/advTopList")
        Single<ServiceResult<FindInfo>> loadFindData(@Query("uid") long uid);
    }

    private static final class InstanceHolder {
        public static final IFindModel instance = new FindModel();
    }

    @Override
    public Single<FindInfo> loadFindData() {
        long currentUid = AuthModel.get().getCurrentUid();
        // Any uid of zero or below fails immediately, with no network request.
        if (currentUid <= 0) {
            return Single.error(new BaseException("找不到当前用户uid"));
        }
        return api.loadFindData(currentUid)
                .flatMap(callback -> {
                    if (callback.isSuccess()) {
                        // RxJava 2's Single.just rejects null, so a success that carries no data
                        // ends in an error.
                        return Single.just(callback.getData());
                    } else {
                        return Single.error(new BaseException(callback.getMessage()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
