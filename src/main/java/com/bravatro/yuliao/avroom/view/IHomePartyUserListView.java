/*
 * Callbacks for online chat members, whether fetched by id or by page; each page result and page
 * failure carries a count.
 */
package com.bravatro.yuliao.avroom.view;

import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IHomePartyUserListView extends IMvpBaseView {

    void onRequestChatMemberByIdSuccess(List<OnlineChatMember> result);

    void onRequestChatMemberByIdFail(String msg);

    void onRequestChatMemberByPageSuccess(List<OnlineChatMember> result, int count);

    void onRequestChatMemberByPageFail(String msg, int count);

    /**
     * Empty default, so an implementer overrides it only if it reacts to a member refresh.
     */
    default void onMemberInRefresh() {

    }
}
