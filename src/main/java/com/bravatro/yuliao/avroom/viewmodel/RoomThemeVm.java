/*
 * Lists the backgrounds a room can use and cancels one of them. Both calls go to BackgroundModel
 * with the room uid fixed at construction and sent as a string.
 */
package com.bravatro.yuliao.avroom.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

public class RoomThemeVm extends BaseListViewModel<BgInfo> {
    /**
     * Fixed for the life of the view model and shared by list loading and cancelBg.
     */
    private long roomUid;

    public RoomThemeVm(long roomUid) {
        this.roomUid = roomUid;
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        return BackgroundModel.get().getBgListCanUse(String.valueOf(roomUid));
    }

    /**
     * 取消使用背景
     */
    public Single<ServiceResult<String>> cancelBg(String bgId) {
        // The reply is returned raw, so callers must check it for success themselves.
        return BackgroundModel.get().cancelBg(String.valueOf(roomUid), bgId);
    }

}
