/*
 * Declares the IP virtual-image operations as RxJava Singles: two paged list queries that return
 * the raw ServiceResult, and use and donate actions that resolve to a message string or fail.
 */
package com.bravatro.xchat_android_core.decoration.ip;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.ip.bean.IpImageInfo;

import io.reactivex.Single;

import java.util.List;

public interface IIpImageModel extends IModel {

    /**
     * 查询所有IP虚像
     */
    Single<ServiceResult<List<IpImageInfo>>> getStoreHeadWearList(long uid, int currentPage, int pageCount);

    /**
     * 查询个人IP虚像
     */
    Single<ServiceResult<List<IpImageInfo>>> getIpImageList(long uid, int currentPage, int pageCount);

    /**
     * 使用IP虚像
     */
    Single<String> userMyIpImage(String virtualImgId);

    /**
     * 赠送IP虚像
     */
    Single<String> sendVirtualImg(String virtualImg, String currencyType, String targetUid);

}
