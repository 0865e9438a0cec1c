/*
 * View model that supplies pages of prize records for one sort type and box type. Its getSingle
 * builds one request from the page and pageSize it inherits. It picks one of two BoxModel
 * endpoints depending on the box type.
 */
package com.bravatro.yuliao.avroom.goldbox;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.utils.UserUtils;

import io.reactivex.Single;

import java.util.List;

/**
 * 奖品获取记录
 * 展示全部的奖品记录
 */

public class PrizeRecordVm extends BaseListViewModel<PrizeInfo> {

    private String sortType;
    private int boxType;

    public PrizeRecordVm(String sortType, int boxType) {
        this.sortType = sortType;
        this.boxType = boxType;
        // Overrides the inherited page size, so each request asks for up to 300 records.
        this.pageSize = 300;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        // Box type 3 calls getMagicBallPrizeRecord with the AuthModel uid and no box type. Every
        // other value, including -1, calls getPrizeRecord with the UserUtils uid and the box type.
        if (boxType != BaseBoxDialog.TYPE_MAGIC_BALL) {
            return BoxModel.get().getPrizeRecord(page, pageSize, sortType, UserUtils.getUserUid(), boxType);
        } else {
            return BoxModel.get().getMagicBallPrizeRecord(page, pageSize, sortType, AuthModel.get().getCurrentUid());
        }
    }
}
