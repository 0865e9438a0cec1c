/*
 * Loads hot topics and searches topics by keyword from the server. getSingle serves
 * BaseListViewModel's list loads, and getTopicHot returns the unwrapped hot list for direct use.
 * keyword and pageSize are read at the moment a request is built.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;
import com.bravatro.yuliao.base.BaseListViewModel;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 话题搜索
 */
public class TopicSearchVm extends BaseListViewModel<TopicSearchBean> {
    private Api api = RxNet.create(Api.class);
    public String keyword;
    /**
     * Sent as the size query; 15 unless a caller changes it.
     */
    public int pageSize = 15;

    @Override
    public Single<ServiceResult<List<TopicSearchBean>>> getSingle() {
        // Always asks for page 1, sending keyword as it stands, including null.
        return api.getTopicSearch(keyword,1,pageSize);
    }

    public Single<List<TopicSearchBean>> getTopicHot() {
        // handleBeanData turns the ServiceResult into its list of topics.
        return api.getTopicHot().compose(RxHelper.handleBeanData());
    }

    interface Api {
        // 热门话题
        @GET("topic/hot")
        Single<ServiceResult<List<TopicSearchBean>>> getTopicHot();

        // 话题搜索
        @GET("topic/search")
        Single<ServiceResult<List<TopicSearchBean>>> getTopicSearch(@Query("keyword") String keyword,
                                                                    @Query("page") int page,
                                                                    @Query("size") int pageSize);
    }
}
