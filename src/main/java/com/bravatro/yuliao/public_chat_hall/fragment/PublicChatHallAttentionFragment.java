/*
 * The 关注 tab of the @-friend picker: the logged-in user's 关注 list through AttentionModel, shown
 * and picked as described in AitFriendListFragment.
 */
package com.bravatro.yuliao.public_chat_hall.fragment;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

import io.reactivex.Single;

public class PublicChatHallAttentionFragment extends AitFriendListFragment {

    /** uidList: users already picked (may be null); isJumpSearch: show the search entry. */
    public static PublicChatHallAttentionFragment newInstances(List<String> uidList, boolean isJumpSearch) {
        return withArgs(new PublicChatHallAttentionFragment(), uidList, isJumpSearch);
    }

    @Override
    protected Single<List<UserInfo>> loadPage(int page, int pageSize) {
        return AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), page, pageSize);
    }

    @Override
    protected String emptyText() {
        return "还没有关注的人哦";
    }
}
