/*
 * Dragon bar state of a room and clearing it.
 */
package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;
import io.reactivex.Single;

public interface IDragonBallModel {

    Single<DragonBarInfo> getDragonBar();

    Single<DragonBarInfo> getDragonBar(String roomId);

    Single<String> clearDragonBar();

    Single<String> clearDragonBar(String roomId);
}
