/*
 * Loads the current user's blacklist from NimFriendModel and reports the outcome to the view,
 * passing the throwable on failure or the user list on success. The model is fetched once in the
 * constructor.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

public class BlackListManagePresenter extends AbstractMvpPresenter<IBlackListManageView> {

    private NimFriendModel model;

    public BlackListManagePresenter() {
        model = NimFriendModel.get();
    }

    void getMyBlackListUsers() {
        model
                .getMyBlackListInfos()
                .subscribe(
                        (nimUserInfos, throwable) -> {
                            // Exactly one view callback fires per request, chosen by whether a
                            // throwable arrived.
                            if (null != throwable) {
                                getMvpView().onGetBlackListInfoFail(throwable);
                            } else {
                                getMvpView().onGetBlackListInfoSuccess(nimUserInfos);
                            }
                        });
    }
}
