/*
 * Callbacks a message-list presenter uses to deliver a page of items or report a load failure,
 * each flagged by loadMore.
 */
package com.bravatro.yuliao.ui.im.avtivity;

import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.yuliao.ui.im.adapter.MsgListInfoVM;

import java.util.List;

/**
 * 消息列表view
 */
public interface IMsgListView extends IMvpBaseView {
    void showListData(boolean loadMore, List<MsgListInfoVM> dailys);

    void loadFail(boolean loadMore);
}
