/*
 * Lets a room screen pick the room's game through GameRoomModel, with the request tied to the
 * presenter's lifecycle.
 */
package com.bravatro.yuliao.avroom.room.gameroom;

import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.PresenterEvent;
import com.bravatro.yuliao.avroom.base.BaseRoomPresenter;
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

public class GameRoomPresenter extends BaseRoomPresenter<IBaseRoomFragmentView> {

    private final GameRoomModel mGameRoomModel;

    public GameRoomPresenter() {
        mGameRoomModel = GameRoomModel.getInstance();
    }

    /**
     * 房主选择游戏(gameId为0则关闭)
     */
    public void chooseGame(long roomUid, String gameId) {
        // The request is disposed when the presenter emits DESTROY. Success needs no action here,
        // and failures show a network error tip.
        mGameRoomModel.chooseGame(roomUid, gameId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(result -> {

                }, throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
    }

    /**
     * 游戏列表选择游戏(gameId为0则关闭)
     */
    public void chooseGame2(long roomUid, String gameId) {


    }

}
