/*
 * Start-up configuration: loading the init config and the splash advertisement from the server,
 * and the cached copies of both.
 */
package com.bravatro.xchat_android_core.initial;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.initial.bean.SplashInfo;

import io.reactivex.Single;

public interface IInitialModel extends IModel {

    String getPublicChatHallUid();

    Single<ServiceResult<InitInfo>> init(boolean isAppOnCreate);

    Single<ServiceResult<SplashInfo>> initSplash(long uid);

    SplashComponent getLocalSplashVo();

    InitInfo getCacheInitInfo();

    Single<InitInfo> loadInitInfo();
}
