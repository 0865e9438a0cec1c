/*
 * Presenter of MsgListActivity: loads the logged-in user's like / @ / comment messages
 * (works/msg/list through FCModel, 20 per page, the list type sent as type) and hands them to the
 * view as MsgListInfoVM rows. A refresh starts again at page 1; otherwise the next page is asked
 * for, and the page only advances when a page arrives. Failures go to loadFail with the same flag.
 */
package com.bravatro.yuliao.ui.im.presenter;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.FCModel;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.yuliao.base.BaseMvpPresenter;
import com.bravatro.yuliao.ui.im.adapter.MsgListInfoVM;
import com.bravatro.yuliao.ui.im.avtivity.IMsgListView;

import java.util.ArrayList;
import java.util.List;

public class MsgListPresenter extends BaseMvpPresenter<IMsgListView> {

    private static final int PAGE_SIZE = 20;
    private int page = 1;

    public void getMsgList(boolean isRefresh, int msgListType) {
        int requestPage = isRefresh ? 1 : page + 1;
        FCModel.get().getMsgList(AuthModel.get().getCurrentUid(), msgListType, requestPage, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe((infos, e) -> {
                    IMsgListView view = getMvpView();
                    if (view == null) {
                        return;
                    }
                    if (e != null) {
                        view.loadFail(isRefresh);
                        return;
                    }
                    page = requestPage;
                    List<MsgListInfoVM> rows = new ArrayList<>();
                    if (infos != null) {
                        for (MsgListInfo info : infos) {
                            rows.add(new MsgListInfoVM(info, msgListType));
                        }
                    }
                    view.showListData(isRefresh, rows);
                });
    }
}
