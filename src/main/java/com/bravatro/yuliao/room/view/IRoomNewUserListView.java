/*
 * View side of the paged new-user list: receives each loaded page, or a failed load, with the
 * refresh flag.
 */
package com.bravatro.yuliao.room.view;

import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomNewUserListView extends IMvpBaseView {

    void showNewUserList(List<RoomNewUserInfo> list, boolean refresh);

    void loadMoreFail(boolean refresh);
}
