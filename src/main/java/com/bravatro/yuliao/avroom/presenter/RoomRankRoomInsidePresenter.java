/*
 * Presenter for IRoomRankRoomInsideView with no behaviour beyond what AbstractMvpPresenter
 * provides.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.yuliao.avroom.fragment.IRoomRankRoomInsideView;

public class RoomRankRoomInsidePresenter extends AbstractMvpPresenter<IRoomRankRoomInsideView> {

}
