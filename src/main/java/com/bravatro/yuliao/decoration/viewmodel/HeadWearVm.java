/*
 * Supplies pages of headwear to a list screen, either the current user's own items or a store
 * listing for a given uid, and lets the user wear an item. Callers set the mode and uid before the
 * base list class requests a page through getSingle.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.HeadWearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

import java.util.List;

/**
 * 我的/商城 头饰
 */
public class HeadWearVm extends BaseListViewModel<HeadWearInfo> {

    private boolean isMyHeadWear;

    private String uid;
    public ObservableField<HeadWearInfo> selectHeadWearInfo = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>("");

    public HeadWearVm() {
        // Fills avatar once, asynchronously, from the current user's info; on failure avatar
        // keeps its empty default.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(userInfo -> avatar.set(userInfo.getAvatar()), Throwable::printStackTrace);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMyHeadWear(boolean myHeadWear) {
        isMyHeadWear = myHeadWear;
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getSingle() {
        // page and pageSize come from BaseListViewModel. isMyHeadWear defaults to false, which
        // selects the store branch, and that branch parses uid with Long.parseLong, so setUid must
        // receive a decimal string first.
        if (isMyHeadWear) {
            return HeadWearModel.get().getHeadWearList(AuthModel.get().getCurrentUid(), page, pageSize);
        } else {
            return HeadWearModel.get().getStoreHeadWearList(Long.parseLong(uid), page, pageSize);
        }
    }

    public Single<String> userHeadWear(String id) {
        return HeadWearModel.get().userMyHeadWear(id).doOnError(new ErrorConsumer(true));
    }

}
