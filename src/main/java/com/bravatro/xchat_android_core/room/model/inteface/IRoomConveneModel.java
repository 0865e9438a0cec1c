/*
 * Start a convene in a room and read its state.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.ConveneInfo;
import io.reactivex.Single;

public interface IRoomConveneModel {

    Single<String> open();

    Single<String> open(String roomUid, String uid);

    Single<ConveneInfo> get();

    Single<ConveneInfo> get(String roomUid, String uid);
}
