/*
 * Declares the follow, fan, friend, greeting and visit operations that AttentionModel implements.
 * Every call returns a Single carrying the unwrapped payload. The search methods and the
 * parameterless methods act on the logged-in user.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.ActivityCenter;
import com.bravatro.xchat_android_core.bean.AnchorGreetingMaterialBean;
import com.bravatro.xchat_android_core.bean.GreetingDataBean;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

public interface IAttentionModel extends IModel {

    Single<List<UserInfo>> getAttentionList(long uid, int page, int pageSize);

    Single<String> removeAttention(long uid, long likedUid);

    Single<String> addAttention(long uid, long likedUid);

    Single<List<UserInfo>> searchFocus(String searchKey, int pageNum, int pageSize);

    Single<List<UserInfo>> getFansList(long uid, int pageNum, int pageSize);

    Single<List<UserInfo>> searchFans(String searchKey, int pageNum, int pageSize);

    Single<List<UserInfo>> getFriendList(long uid, int page, int pageSize);

    /**
     * filter is the search text, passed on as the searchKey query like in the other search
     * methods.
     */
    Single<List<UserInfo>> searchFriend(String filter, int pageNum, int pageSize);

    /**
     * 获取迷你关注列表
     *
     * @return 关注列表
     */
    Single<List<UserInfo>> getMiniAttentionList();

    Single<ActivityCenter> getActivityCenter();

    Single<AnchorGreetingMaterialBean> getAnchorGreetingMaterial();

    Single<GreetingDataBean> getGreetingData();
    /**
     * An id of 0 creates a greeting record; any other id updates that record, as AttentionModel
     * branches.
     */
    Single<String> saveGreetingData(int id,String content, String url, String voice, int duration, int states) ;
    Single<String> updateAutoGreetingStates(int states) ;

    Single<List<VisitBean>> getVisitList();

}
