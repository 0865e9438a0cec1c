/*
 * Presenter for the party room that works out whose uid a song-choice request is sent for, posts
 * it, and then updates the cached room business data before notifying the view. It also runs a
 * short timer whose completion is reported to the view, forwards a tips report, and closes a mic
 * seat through the shared mHomePartyMode. Room state is read from the AvRoomDataManager singleton
 * and the current user from AuthModel.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom;

import com.tordarel.log.L;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class NewHomePartyRoomPresenter extends BaseRoomPresenter<INewHomePartyRoomFragmentView> {


    /**
     * 房主点歌
     * @param isSingleMic
     */
    public void chooseRoomSong(boolean isSingleMic) {
        // Defaults to the current user; in single-mic mode this survives only when no queue entry
        // qualifies in either pass below.
        long uid = AuthModel.get().getCurrentUid();
        if(isSingleMic){
            SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
            int size = mMicQueueMemberMap.size();
            boolean noBoardcasters = true;
            // The index i runs from 1 to size-1 and reads key i-1, so with size 9 keys 0 through 7
            // are examined.
            for (int i = 1; i < size; i++) {
                RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i-1);
                if(roomQueueInfo.isMicEnable()){
                    // When i is 8 (key 7), the entry is passed over even if isMicEnable() is true.
                    // The first qualifying entry supplies the uid.
                    if(i != 8){
                        noBoardcasters = false;
                        uid = JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount());
                        break;
                    }
                }
            }
            // Second pass, used only if no mic-enabled entry was found: it takes the first entry
            // with a non-null mChatRoomMember, whatever its mic state.
            if(noBoardcasters){
                for (int i = 1; i < size; i++) {
                    RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i - 1);
                    if(roomQueueInfo.mChatRoomMember != null){
                        uid = JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount());
                        break;
                    }
                }
            }
        }else {
            uid = AvRoomDataManager.get().getSingerUid();
        }
        // Any uid of zero or below ends here, and no request is sent.
        if(uid <= 0) return;
        chooseRoomSong(uid,isSingleMic);
    }

    /**
     * 全麦礼物倒计定时
     */
    public void quickGiftAllSendCountTimeDown() {
        // Emits 0 through 9, the first at once and then one per second, so completion arrives
        // about 9 seconds after the call. The view is notified only on completion, never per tick.
        Observable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    getMvpView().quickGiftAllSendCountTimeDownComplete();
                })
                .subscribe();
    }

    /**
     * On success the cached RoomInInfo is edited in place. If no room info is cached, the view is
     * not told either.
     */
    private void chooseRoomSong(long uid,boolean isSingleMic) {
        mHomePartyMode.chooseRoomSong(uid,AvRoomDataManager.get().getRoomUid(),isSingleMic)
                .subscribe(serviceResult -> {
                    RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if(roomInInfo == null) return;
                    RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
                    // The stored chooser is always the logged-in user, not the uid sent in the
                    // request. The nick falls back to an empty string when no cached login user
                    // info exists.
                    if(isSingleMic){
                        ChooseSong chooseSong = busiData.getChooseSong();
                        if(chooseSong == null){
                            chooseSong = new ChooseSong();
                        }
                        chooseSong.setUid(AuthModel.get().getCurrentUid());
                        chooseSong.setNick(UserModel.get().getCacheLoginUserInfo() != null ? UserModel.get().getCacheLoginUserInfo().getNick() : "");
                        busiData.setChooseSong(chooseSong);
                    }else {
                        busiData.setChooseSong(null);
                        busiData.setMarqueeOpen(false);
                    }
                    getMvpView().chooseRoomSongSuccess(isSingleMic);
                }, throwable -> L.i("点歌失败: %1$s", String.valueOf(throwable.getMessage())));
    }


    /**
     * 上报开启全麦礼物消失提示
     * @param uid
     */
    public void reportAllGiftSendTipsOpen(long uid){
        mHomePartyMode.reportAllGiftSendTipsOpen(uid);
    }

    /**
     * 闭麦
     *
     * @param micPosition 麦位所在位置
     */
    @Override
    public void closeMicroPhone(int micPosition) {
        // With no current room there is no owner uid to send, so nothing happens.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        // Success is ignored. A failure is only logged, with the room's uid and the error text,
        // and the view is not told.
        mHomePartyMode.closeMicroPhone(micPosition, roomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(int code, String error) {
                L.i("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }
}
