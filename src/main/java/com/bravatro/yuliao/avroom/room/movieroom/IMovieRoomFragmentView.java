/*
 * View contract for the movie room fragment; it adds nothing to the base room view.
 */
package com.bravatro.yuliao.avroom.room.movieroom;

import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView;

public interface IMovieRoomFragmentView extends IBaseRoomFragmentView {
}
