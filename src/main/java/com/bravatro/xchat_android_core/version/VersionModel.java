/*
 * Fetches version information from the server for a given version code, through a lazily created
 * singleton. The single call builds a request with the Retrofit Api interface, then passes it
 * through RxHelper's bean-data transformer and its scheduler transformer.
 */
package com.bravatro.xchat_android_core.version;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.VersionInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class VersionModel extends BaseModel implements IVersionModel {
    public static VersionModel get() {
        return VersionModelHolder.instance;
    }

    private Api api = RxNet.create(Api.class);

    private VersionModel() {
    }

    @Override
    public Single<VersionInfo> getVersion(String versionCode) {
        return api.getVersion(versionCode)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * The holder class is loaded only on the first get() call, so the instance is created then,
     * once, without locking.
     */
    private static class VersionModelHolder {
        private static VersionModel instance = new VersionModel();
    }

    private interface Api {
        @GET("version/v2/get")
        Single<ServiceResult<VersionInfo>> getVersion(@Query("version") String version);
    }
}
