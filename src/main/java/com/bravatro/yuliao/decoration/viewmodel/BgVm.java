/*
 * Supplies the paged background list for the shared list view model, choosing the data source by
 * the isMyBg flag.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

public class BgVm extends BaseListViewModel<BgInfo> {
    private boolean isMyBg;
    private String uid;

    public void setMyBg(boolean selfBg) {
        this.isMyBg = selfBg;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        // When isMyBg is set, the request uses the logged-in user's id and ignores both the uid
        // field and the page and pageSize counters. Otherwise it loads the list for uid, with the
        // paging values from the base class passed as strings.
        if (isMyBg) {
            return BackgroundModel.get().getBgListByUser(AuthModel.get().getCurrentUid() + "");
        } else {
            return BackgroundModel.get().getBgList(uid, page + "", pageSize + "");
        }
    }
}
