/*
 * Loads pages of topics from the form-encoded topic/list endpoint for a base list view model. With
 * no category id, it first fetches the topic tabs and uses the id of the tab named "热门". It caches
 * that id so later pages skip the lookup. Setting name picks the type sent with each request.
 */
package com.mellador.siyu.circle.viewmodel

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseListViewModel
import com.mellador.siyu.circle.CircleModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class TopicListVm : BaseListViewModel<TopicListBean.RowsBean>() {
    private val api: Api = RxNet.create(Api::class.java)
    var id: String? = null
    var headDefault = false
    /**
     * Stays 1 until name is set; only the setter changes it.
     */
    private var type = 1 //1.热门话题 2，普通话题
    var name: String? = null
        set(value) {
            field = value
            // For example, "热门" gives 1, and any other name, including null, gives 2.
            type = if ("热门" == value) 1 else 2
        }

    override fun getSingle(): Single<ServiceResult<List<TopicListBean.RowsBean>>> {
        //没传id，就是热门，传了就是分类的id
        var single =
            if (id == null) {
                CircleModel.get().topicTab.flatMap { topicListBean ->
                    id = topicListBean.find { "热门" == it.name }?.id
                    api.getTopicList(pageSize, page, id, type).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            } else {
                api.getTopicList(pageSize, page, id, type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        single = single.compose(bindToDestroy())
        return single
    }

    interface Api {
        @POST("topic/list")
        @FormUrlEncoded
        fun getTopicList(
            @Field("pageSize") pageSize: Int,
            @Field("pageNum") pageNum: Int,
            @Field("categories") categories: String?,
            @Field("type") type: Int
        ): Single<ServiceResult<List<TopicListBean.RowsBean>>>
    }
}
