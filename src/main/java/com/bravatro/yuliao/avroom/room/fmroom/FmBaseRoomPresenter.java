/*
 * What every FM room screen (plain, CP, carousel, cross-room PK) asks of its presenter on top of
 * the common room presenter: the room's guard list, the host's gift wish shown as a banner, the
 * open-live / subscribe button, and the guard check made before someone takes or is invited to
 * one of the two guard seats.
 * The concrete presenters only fix the view type.
 */
package com.bravatro.yuliao.avroom.room.fmroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishBannerBean;
import com.bravatro.xchat_android_core.room.authorwish.bean.WishContributorBean;
import com.bravatro.xchat_android_core.room.authorwish.model.AuthorWishModel;
import com.bravatro.xchat_android_core.room.bean.RoomFmGuardInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public abstract class FmBaseRoomPresenter<V extends IFmRoomFragmentView> extends BaseRoomPresenter<V> {

    /**
     * Loads the room's gold and silver guards for the title bar.
     */
    public void getFmGuardList() {
        AvRoomModel.get().getFmGuardList(AvRoomDataManager.get().getRoomUid())
                .compose(bindToDestroy())
                .subscribe((roomGuardList, throwable) -> {
                    if (roomGuardList != null && getMvpView() != null) {
                        getMvpView().onGetFmGuardListSuccess(roomGuardList);
                    }
                });
    }

    /**
     * Loads the host's gift wish, keeps it in AvRoomDataManager and shows it as a banner.
     */
    public void initAuthorWish() {
        AuthorWishModel.INSTANCE.getWishList(AvRoomDataManager.get().getRoomUid())
                .compose(bindToDestroy())
                .subscribe((authorWishBean, throwable) -> {
                    if (authorWishBean != null) {
                        AvRoomDataManager.get().setAuthorWishBean(authorWishBean);
                        dealWithAuthorWish(authorWishBean);
                    }
                });
    }

    /**
     * Turns the wish into banner pages: one page per wished gift and, when people have
     * contributed, the first contributor's avatar. A host who has not opened a wish gets only the
     * "make a gift wish" page; others get no banner.
     */
    public void dealWithAuthorWish(AuthorWishBean authorWishBean) {
        List<WishBannerBean> banners = new ArrayList<>();
        if (authorWishBean == null || !authorWishBean.getAnchorOpenWish()) {
            if (AvRoomDataManager.get().isRoomOwner()) {
                banners.add(new WishBannerBean(1, null, null));
            }
        } else {
            List<GiftInfo> gifts = authorWishBean.getRoomFmWishVoList();
            if (gifts != null) {
                for (GiftInfo gift : gifts) {
                    banners.add(new WishBannerBean(3, gift.getGiftUrl(), gift));
                }
            }
            List<WishContributorBean> contributors = authorWishBean.getUsersContributeList();
            if (contributors != null && !contributors.isEmpty()) {
                banners.add(new WishBannerBean(2, contributors.get(0).getAvatar(), null));
            }
        }
        if (getMvpView() != null) {
            getMvpView().showAuthorWishBanner(banners);
        }
    }

    /**
     * The host sees the open-live button; everyone else the subscribe button.
     */
    public boolean isShowOpenLiveUi() {
        return AvRoomDataManager.get().isRoomOwner();
    }

    /**
     * The host's button opens the live (or ends it while live); a listener's button subscribes
     * to (collects) the room.
     */
    public void checkSubAndLive() {
        if (getMvpView() == null) {
            return;
        }
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        if (isShowOpenLiveUi()) {
            if (roomInInfo != null && roomInInfo.isLiveRoom()) {
                getMvpView().onCloseLive();
            } else {
                getMvpView().onOpenLive();
            }
            return;
        }
        if (roomInInfo != null && roomInInfo.isSubscribeAnchor()) {
            return;
        }
        AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid())
                .compose(bindToDestroy())
                .doOnError(new ErrorConsumer(true))
                .subscribe((result, throwable) -> {
                    if (throwable == null && getMvpView() != null) {
                        getMvpView().onSubscribeLive();
                    }
                });
    }

    /**
     * Outside the normal seat pattern, seat 0 is kept for gold guards and seat 1 for silver
     * guards of the host; every other seat is open to all.
     */
    private static boolean isGuardSeat(int micPosition) {
        return !AvRoomDataManager.get().isFmNormalMicroMode() && (micPosition == 0 || micPosition == 1);
    }

    /**
     * Whether the current user may take the given seat: on a guard seat only with the matching
     * guard, as the room entry reported it.
     */
    public Single<Boolean> fmGuardCheck(int micPosition) {
        if (!isGuardSeat(micPosition)) {
            return Single.just(true);
        }
        RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        RoomFmGuardInfo guardInfo = roomInInfo == null || roomInInfo.getBusiData() == null
                ? null : roomInInfo.getBusiData().getFmGuardInfo();
        return Single.just(guardInfo != null
                && (micPosition == 0 ? guardInfo.isGoldGuard() : guardInfo.isSilverGuard()));
    }

    /**
     * Whether the given user may be put on the given seat: on a guard seat only with the matching
     * guard, as the user's chat room member data shows it.
     */
    public Single<Boolean> fmGuardCheck(long uid, int micPosition) {
        if (!isGuardSeat(micPosition)) {
            return Single.just(true);
        }
        ChatRoomMember member = AvRoomDataManager.get().getChatRoomMember(String.valueOf(uid));
        return Single.just(member != null
                && NobleUtil.getIntBoolean(micPosition == 0 ? "isGoldGuard" : "isSilverGuard", member));
    }
}
