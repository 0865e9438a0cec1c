/*
 * Update checks against the API server: checkUpgrade asks for the newest version information for
 * this build's version name and channel, and limitCheckNewUser asks whether the signed-in user
 * counts as a new user of a restricted channel. It also remembers, for this process, whether the
 * update dialog has been shown.
 */
package com.pelridor.erban.upgrade.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.tordarel.utils.BasicConfig;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class UpgradeModel extends BaseModel {

    private final Api api = RxNet.create(Api.class);
    private volatile boolean hasShowDialog;

    private UpgradeModel() {
    }

    public static UpgradeModel get() {
        return Holder.INSTANCE;
    }

    public Single<NewestVersionInfo> checkUpgrade() {
        return api.checkUpgrade(BasicConfig.getLocalVersionName(BasicConfig.INSTANCE.getAppContext()),
                        BasicConfig.INSTANCE.getChannel(), "android")
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<Boolean> limitCheckNewUser() {
        return api.limitCheckNewUser(AuthModel.get().getCurrentUid(), BasicConfig.INSTANCE.getChannel())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public boolean isHasShowDialog() {
        return hasShowDialog;
    }

    public void setHasShowDialog(boolean hasShowDialog) {
        this.hasShowDialog = hasShowDialog;
    }

    private static class Holder {
        private static final UpgradeModel INSTANCE = new UpgradeModel();
    }

    private interface Api {
        /**
         * The newest version for this build; an empty updateVersion means none is newer.
         */
        @GET("version/upgrade/get")
        Single<ServiceResult<NewestVersionInfo>> checkUpgrade(@Query("version") String version,
                                                              @Query("channel") String channel,
                                                              @Query("os") String os);

        /**
         * True when the user is new to the channel, which lifts the channel's restrictions.
         */
        @GET("channel/limit/checkNewUser")
        Single<ServiceResult<Boolean>> limitCheckNewUser(@Query("uid") long uid,
                                                         @Query("channel") String channel);
    }
}
