/*
 * Pages through one of three user relationship lists for the current user, each with a search
 * variant, all from the same user/focus/list endpoint. The mode lives in type and the keyword in
 * searchText, a data-binding field. setMixType and the two switch methods move between modes, and
 * getSingle reads both on each load to pick the searchType code and to decide whether a searchKey
 * is sent.
 */
package com.bravatro.yuliao.home.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MixFriendVM extends BaseListViewModel<UserInfo> {


    /**
     * Starts as MIX_TYPE_ATTENTION, the non-search followed-users list.
     */
    private int type = MIX_TYPE_ATTENTION;

    /**
     * 所有人列表
     */
    public static final int MIX_TYPE_ALL = 0;
    /**
     * 搜索所有人列表
     */
    public static final int MIX_TYPE_ALL_SEARCH = 1;
    /**
     * 好友列表
     */
    public static final int MIX_TYPE_FRIEND = 2;
    /**
     * 搜索好友列表
     */
    public static final int MIX_TYPE_FRIEND_SEARCH = 3;
    /**
     * 我关注的人列表
     */
    public static final int MIX_TYPE_ATTENTION = 4;
    /**
     * 搜索我关注的人列表
     */
    public static final int MIX_TYPE_ATTENTION_SEARCH = 5;

    /**
     * Bound keyword, starting empty; it is read as searchKey only in the search modes.
     */
    public ObservableField<String> searchText = new ObservableField<>("");

    public void setMixType(int type) {
        // Reselecting the current type keeps the search text; any change of type clears it first.
        if (type == this.type) {
            return;
        }
        searchText.set("");
        this.type = type;
    }

    public void switchCurrentTypeToSearch() {
        // Search types and unknown values stay as they are, and searchText is left untouched, so a
        // keyword already typed is kept.
        switch (type) {
            case MIX_TYPE_ALL:
                type = MIX_TYPE_ALL_SEARCH;
                break;
            case MIX_TYPE_FRIEND:
                type = MIX_TYPE_FRIEND_SEARCH;
                break;
            case MIX_TYPE_ATTENTION:
                type = MIX_TYPE_ATTENTION_SEARCH;
                break;
        }
    }

    public void switchCurrentTypeToNormal() {
        // Cleared even when type is already a normal mode, so a stale keyword never carries into
        // the plain list.
        searchText.set("");
        switch (type) {
            case MIX_TYPE_ALL_SEARCH:
                type = MIX_TYPE_ALL;
                break;
            case MIX_TYPE_FRIEND_SEARCH:
                type = MIX_TYPE_FRIEND;
                break;
            case MIX_TYPE_ATTENTION_SEARCH:
                type = MIX_TYPE_ATTENTION;
                break;
        }
    }


    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {

        // Each pair shares a searchType code: 1 for all, 2 for friends, 3 for followed users. The
        // search branches add searchText as searchKey.
        if (type == MIX_TYPE_ALL) {
            return api.getFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 1);
        } else if (type == MIX_TYPE_ALL_SEARCH) {
            return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchText.get(), 1);
        } else if (type == MIX_TYPE_FRIEND) {
            return api.getFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 2);
        } else if (type == MIX_TYPE_FRIEND_SEARCH) {
            return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchText.get(), 2);
        } else if (type == MIX_TYPE_ATTENTION) {
            return api.getFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 3);
        } else if (type == MIX_TYPE_ATTENTION_SEARCH) {
            return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchText.get(), 3);
        }
        // Any type outside the six constants gets null instead of a request.
        return null;
    }

    private final Api api = RxNet.create(Api.class);

    interface Api {
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getFocusList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                           @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("searchType") int searchType);

        /**
         * Same path as getFocusList, differing only by the extra searchKey query.
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> searchFocus(@Query("uid") long uid, @Query("ticket") String ticket,
                                                          @Query("pageNum") int page, @Query("pageSize") int pageSize,
                                                          @Query("searchKey") String searchKey, @Query("searchType") int searchType);
    }
}
