/*
 * Presenter of a 与我相关 list: asks PublicChatHallModel for the hall's messages that concern the
 * user (type 0 the user's own, type 1 the ones that @ the user), and hands them (all of them, so
 * from start 0) or the failure's message to the view.
 */
package com.bravatro.yuliao.public_chat_hall.presenter;

import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.public_chat_hall.view.IPublicChatHallMyMessageView;

public class PublicChatHallMyMessagePresenter extends BaseMvpPresenter<IPublicChatHallMyMessageView> {

    public void getMessageList(int type) {
        PublicChatHallModel.get().getMyMessageList(type)
                .compose(bindToLifecycle())
                .subscribe((list, e) -> {
                    IPublicChatHallMyMessageView view = getMvpView();
                    if (view == null) {
                        return;
                    }
                    if (e != null) {
                        view.onRequestFail(e.getMessage());
                    } else {
                        view.onGetMessageListSuccess(list, 0);
                    }
                });
    }
}
