/*
 * Paged online-member list of a party room and its updates when members enter, change mic or
 * change manager role.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import io.reactivex.Single;
import java.util.List;

public interface IHomePartyUserListModel extends IRoomBaseModel {

    Single<List<OnlineChatMember>> getOnLinePageMembers(int page, long lastGuestId, List<OnlineChatMember> lastData, boolean vipSort);

    Single<List<OnlineChatMember>> getPageMembers(int page, long lastGuestId, List<OnlineChatMember> lastData, boolean vipSort);

    Single<List<OnlineChatMember>> onMemberInRefreshData(String account, int type, List<OnlineChatMember> oldData);

    Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean up, List<OnlineChatMember> oldData);

    Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean up, List<OnlineChatMember> oldData);
}
