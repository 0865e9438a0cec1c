/*
 * Marker view type for the room rank page; it adds no methods beyond the base view.
 */
package com.bravatro.yuliao.avroom.fragment;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomRankRoomInsideView extends IMvpBaseView {
}
