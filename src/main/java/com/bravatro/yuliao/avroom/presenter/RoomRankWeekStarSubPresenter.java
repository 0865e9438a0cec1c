/*
 * Empty presenter for the week-star sub view; all its behaviour comes from AbstractMvpPresenter.
 */
package com.bravatro.yuliao.avroom.presenter;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.yuliao.avroom.fragment.IRoomRankWeekStarSubView;

public class RoomRankWeekStarSubPresenter extends AbstractMvpPresenter<IRoomRankWeekStarSubView> {
}
