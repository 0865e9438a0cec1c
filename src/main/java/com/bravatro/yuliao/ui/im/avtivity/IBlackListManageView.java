/*
 * Callbacks through which BlackListManagePresenter reports the blacklist load, with a throwable on
 * failure or the NIM user list on success.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IBlackListManageView extends IMvpBaseView {

    void onGetBlackListInfoFail(Throwable t);

    void onGetBlackListInfoSuccess(List<NimUserInfo> nimUsers);
}
