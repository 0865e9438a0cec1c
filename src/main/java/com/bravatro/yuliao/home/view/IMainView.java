/*
 * MVP view contract adding one callback for leaving the room.
 */
package com.bravatro.yuliao.home.view;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IMainView extends IMvpBaseView {

    void exitRoom();
}
