package com.bravatro.xchat_android_core.decoration.headwear;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * <p> 头饰接口。 </p>
 */
public interface IHeadWearModel extends IModel {

    /**
     * 查询头饰列表
     */
    Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long uid,int currentPage,int pageCount);

    /**
     * 查询头饰详情
     */
    Single<ServiceResult<HeadWearInfo>> getHeadWearDetail(String headWearId);

    /**
     * 查询个人头饰列表
     */
    Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long uid,int currentPage,int pageCount);



    /**
     * 查询头饰账单
     */
    Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(String uid,String currentPage,String pageCount);

    /**
     * 使用头饰
     */
    Single<String> userMyHeadWear(String headWearId);

    /**
     * 购买头饰
     */
    Single<String> buyHeadWear(long headWearId,String currencyType);

    /**
     * 赠送头饰
     */
    Single<String> sendHeadWear(String headWearId,String targetUid);

}
