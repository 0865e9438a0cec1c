/*
 * Builds a flat list for a sectioned medal screen from the V3 medal query, and separately fetches
 * the description of a single medal. getSingle reads the uid and targetUid fields, so callers must
 * set them first. On an unsuccessful response the Single fails; otherwise the whole result is
 * broadcast as a UserMedalEvent and then flattened into list items.
 */
package com.bravatro.yuliao.user.viewmodel;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalItem;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVoList;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.user.event.UserMedalEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonalMedalVm extends BaseListViewModel<UserDetailMedalItem> {
    public long uid;
    public long targetUid;
    private Api api= RxNet.create(Api.class);

    @Override
    public Single<ServiceResult<List<UserDetailMedalItem>>> getSingle() {
        return api.getGiftWallV3(uid,targetUid,AuthModel.get().getTicket())
                .flatMap(result -> {
                    // Returning the error here ends the flatMap before the event is posted or the
                    // data is read, so listeners never receive a failed result.
                    if (!result.isSuccess()){
                        return Single.error(new BaseException(result.getErrorMessage()));
                    }
                    RxBus.get().post(new UserMedalEvent(result.getData()));

                    // Each group becomes a header item holding only its title, followed by one
                    // item per medal holding only that medal. For example, groups with 2 and 1
                    // medals give five items: header, medal, medal, header, medal. A null group
                    // list yields an empty list, and a group with a null medal list yields only
                    // its header.
                    List<UserDetailMedalVoList.UserDetailMedalInfoList> userMedalVos = result.getData().getUserMedalVos();
                    List<UserDetailMedalItem> wallInfoList=new ArrayList<>();
                    if (userMedalVos!=null){
                        for (UserDetailMedalVoList.UserDetailMedalInfoList medalInfoList : userMedalVos) {
                            wallInfoList.add(new UserDetailMedalItem(medalInfoList.getTitle(),null));
                            if (medalInfoList.getMedalList()!=null){
                                for (UserDetailMedalInfo medalInfo : medalInfoList.getMedalList()) {
                                    wallInfoList.add(new UserDetailMedalItem(null, medalInfo));
                                }
                            }
                        }
                    }
                    // Rewrapped with code 200 so the base list model treats the flattened list as
                    // a success.
                    ServiceResult<List<UserDetailMedalItem>> serviceResult=new ServiceResult<>();
                    serviceResult.setCode(200);
                    serviceResult.setData(wallInfoList);
                    return Single.just(serviceResult);
                });
    }

    /**
     * 查询勋章详情
     * @return
     */
    public Single<List<MedalDesInfo>> getMedalDetail(long uid, String medalId){
        // Uses the uid argument rather than the uid field, and sends no ticket.
        return api.getMedalDetail(uid,medalId)
                .compose(RxHelper.singleMainResult());
    }

    interface Api{
        @GET("user/medal/query")
        Single<ServiceResult<UserDetailMedalVo>> getGiftWall(@Query("uid")long uid,@Query("targetUid")long targetUid,@Query("ticket")String  ticket);

        @GET("user/medal/queryV3")
        Single<ServiceResult<UserDetailMedalVoList>> getGiftWallV3(@Query("uid")long uid,@Query("targetUid")long targetUid,@Query("ticket")String  ticket);

        @GET("/user/medal/detail")
        Single<ServiceResult<List<MedalDesInfo>>> getMedalDetail(@Query("uid") long uid,@Query("medalId")String  medalId);
    }
}
