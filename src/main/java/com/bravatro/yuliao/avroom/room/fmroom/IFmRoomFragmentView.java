/*
 * Callbacks an FM room fragment view receives beyond the base room view: live start and stop, live
 * subscription changes, a loaded guard list, and wish banner data to display.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

import java.util.List;

public interface IFmRoomFragmentView extends IBaseRoomFragmentView {
    void onOpenLive();

    void onCloseLive();

    void onGetFmGuardListSuccess(RoomGuardList list);

    void onSubscribeLive();

    void onUnSubscribeLive();

    void showAuthorWishBanner(List<WishBannerBean> data);
}
