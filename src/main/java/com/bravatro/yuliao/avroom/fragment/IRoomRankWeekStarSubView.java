/*
 * Marker view type for week star sub pages; it adds no methods beyond the base view.
 */
package com.bravatro.yuliao.avroom.fragment;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomRankWeekStarSubView extends IMvpBaseView {
}
