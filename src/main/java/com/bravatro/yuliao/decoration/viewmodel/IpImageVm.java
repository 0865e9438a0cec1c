/*
 * Supplies pages of IP images to a list screen, either the current user's own or a store listing
 * for a given uid, and lets the user put one into use. Mode and uid must be set before getSingle
 * is called.
 */
package com.bravatro.yuliao.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.ip.IpImageModel;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.utils.net.ErrorConsumer;

import io.reactivex.Single;

import java.util.List;

/**
 * 我的/商城 IP形象
 */
public class IpImageVm extends BaseListViewModel<IpImageInfo> {

    private boolean isMyIpImage;

    private String uid;

    public ObservableField<IpImageInfo> selectIpImageInfo = new ObservableField<>();

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMyIpImage(boolean myIpImage) {
        isMyIpImage = myIpImage;
    }

    @Override
    public Single<ServiceResult<List<IpImageInfo>>> getSingle() {
        // Defaults to the store branch; there uid is parsed with Long.parseLong, so a null or
        // non-numeric uid throws before any request is built.
        if (isMyIpImage) {
            return IpImageModel.get().getIpImageList(AuthModel.get().getCurrentUid(), page, pageSize);
        } else {
            return IpImageModel.get().getStoreHeadWearList(Long.parseLong(uid), page, pageSize);
        }
    }

    public Single<String> userMyIpImage(String id) {
        return IpImageModel.get().userMyIpImage(id).doOnError(new ErrorConsumer(true));
    }
}
