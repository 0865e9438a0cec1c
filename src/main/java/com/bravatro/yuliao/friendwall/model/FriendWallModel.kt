/*
 * Wraps the friend-wall HTTP endpoints as RxJava Singles built from a private Retrofit interface
 * that is created lazily through RxNet. Most calls add the current uid from AuthModel and pass the
 * response through RxHelper.handleBeanData, which unwraps the ServiceResult payload.
 * getFriendWallList instead rebuilds a ServiceResult that holds only the item list. getHomeList
 * pads a short server list with locally made entries from list and headList, so its consumers can
 * receive entries that carry a local avatar drawable instead of server data.
 */
package com.bravatro.yuliao.friendwall.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ListData
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.R
import com.bravatro.yuliao.friendwall.bean.FriendWallData
import com.bravatro.yuliao.friendwall.bean.FriendWallItem
import com.bravatro.yuliao.friendwall.bean.SimpleFriendWall
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object FriendWallModel {
    /**
     * Created on first use, so the service is not built until a method here is called.
     */
    private val api: Api by lazy { RxNet.create(Api::class.java) }

    fun getHomeList(): Single<ListData<SimpleFriendWall>> {
        // The request uses the interface default size of 50; the map runs after unwrapping, so it
        // edits the rows of the unwrapped ListData in place.
        return api.getHomeList().compose(RxHelper.handleBeanData()).subscribeOn(Schedulers.io()).map {
            // pad the result with local entries up to 10 items
            if (it.rows.size < 10) {
                // Example: 7 rows requests 3 more, but getRandomList yields at most list.size
                // entries, so with the one-entry list the result has 8 rows.
                it.rows = it.rows + getRandomList(10 - it.rows.size)
            }
            it
        }
            .compose(RxHelper.handleSchedulers())
    }

    val list = listOf("数据")

    val headList = listOf(R.drawable.default_avatar)
    /**
     * Pairs list and headList by index, so headList must be at least as long as the part of list
     * that is taken, or the index lookup throws.
     */
    private fun getRandomList(size: Int): Collection<SimpleFriendWall> {
        val texts = list.shuffled()
        val heads = headList.shuffled()
        return texts.take(size).mapIndexed { index, s ->
            SimpleFriendWall().also {
                it.text = texts[index]
                it.localAvatar = heads[index]
            }
        }
    }


    fun getFriendWallList(gender: Int, pageNum: Int, pageSize: Int): Single<ServiceResult<List<FriendWallItem>>> {
        // Skips handleBeanData: it copies code and message and replaces the data with
        // FriendWallData's list, which is null when the payload is null.
        return api.getFriendWallList(AuthModel.get().currentUid, gender, pageNum, pageSize).map {
            val serviceResult = ServiceResult<List<FriendWallItem>>()
            serviceResult.code = it.code
            serviceResult.message = it.message
            serviceResult.setData(it.getData()?.list)
            serviceResult
        }.compose(RxHelper.handleSchedulers())
    }

    fun reportFriendWallList(uid: Long,id: Long): Single<String> {
        return api.reportFriendWallList(uid, id).compose(RxHelper.handleBeanData())
    }

    fun getSelfFriendWall(): Single<FriendWallItem> {
        return api.getSelfFriendWall(AuthModel.get().currentUid).compose(RxHelper.handleBeanData())
    }

    /**
     * The defaults mirror the interface fields (empty text and labels, background "0"); isEdit is
     * always sent as a form field alongside them.
     */
    fun publishFriendWall(text: String = "", background: String = "0", labelIds: String = "", isEdit: Boolean = false): Single<String> {
        return api.publishFriendWall(AuthModel.get().currentUid, text,background,labelIds,isEdit).compose(RxHelper.handleBeanData())
    }

    fun likeFriendWall(id: Long): Single<String> {
        return api.likeFriendWall(AuthModel.get().currentUid, id).compose(RxHelper.handleBeanData())
    }

    fun openFriendWall(isOpen: Boolean): Single<String> {
        return api.openFriendWall(AuthModel.get().currentUid, isOpen).compose(RxHelper.handleBeanData())
    }

    /**
     * Used by the comment dialog; id is the wall entry id, and the comment is sent as a form
     * field.
     */
    fun commentFriendWall(id: Long, comment: String): Single<String> {
        return api.commentFriendWall(AuthModel.get().currentUid, id, comment).compose(RxHelper.handleBeanData())
    }

    private interface Api {

        @GET("friend/wall/home/list")
        fun getHomeList(@Query("size") size: Int = 50): Single<ServiceResult<ListData<SimpleFriendWall>>>

        @GET("friend/wall/list")
        fun getFriendWallList(
            @Query("uid") uid: Long,
            @Query("gender") gender: Int,
            @Query("pageNum") pageNum: Int,
            @Query("pageSize") pageSize: Int = 10
        ): Single<ServiceResult<FriendWallData>>

        @GET("friend/wall/get")
        fun getSelfFriendWall(@Query("uid") uid: Long): Single<ServiceResult<FriendWallItem>>

        @POST("friend/wall/save")
        @FormUrlEncoded
        fun publishFriendWall(
            @Field("uid") uid: Long,
            @Field("text") text: String = "",
            @Field("background") background: String = "0",
            @Field("labelIds") labelIds: String,
            @Field("isEdit") isEdit: Boolean
        ): Single<ServiceResult<String>>

        @POST("friend/wall/like")
        @FormUrlEncoded
        fun likeFriendWall(@Field("uid") uid: Long, @Field("id") id: Long): Single<ServiceResult<String>>

        @POST("friend/wall/open")
        @FormUrlEncoded
        fun openFriendWall(@Field("uid") uid: Long, @Field("isOpen") isOpen: Boolean): Single<ServiceResult<String>>


        @POST("friend/wall/comment")
        @FormUrlEncoded
        fun commentFriendWall(@Field("uid") uid: Long, @Field("id") id: Long, @Field("comment") comment: String): Single<ServiceResult<String>>

        @POST("friend/wall/report")
        @FormUrlEncoded
        fun reportFriendWallList(@Field("uid") uid: Long, @Field("id") id: Long): Single<ServiceResult<String>>

    }

}
