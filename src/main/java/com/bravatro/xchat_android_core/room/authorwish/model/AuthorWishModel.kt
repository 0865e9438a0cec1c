/*
 * Sends the current user's room wish requests to the server and unwraps each reply. Every public
 * call builds its request with AuthModel's current uid, then applies RxHelper's scheduler and
 * bean-data transformers, which turn a ServiceResult into its payload. Only getWishList also
 * stores the fetched AuthorWishBean in AvRoomDataManager, as a side effect on success.
 */
package com.bravatro.xchat_android_core.room.authorwish.model

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.authorwish.bean.AuthorWishBean
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object AuthorWishModel {
    /**
     * The Retrofit proxy is built once, on first use, from the private Api interface.
     */
    private val api by lazy { RxNet.create(Api::class.java) }

    /**
     * 请求心愿列表
     */
    fun getWishList(targetUid:Long): Single<AuthorWishBean> {
        // uid is the viewer and targetUid is the user whose list is read. Storing the bean runs
        // only on success, after unwrapping.
        return api.getWishList(AuthModel.get().currentUid, targetUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
            .doOnSuccess { authorWishBean -> AvRoomDataManager.get().setAuthorWishBean(authorWishBean) }
    }

    /**
     * 保存心愿单礼物
     * giftIds 礼物id串 中间逗号隔开
     * giftNums 礼物数量 逗号隔开，与礼物id位置对应
     * isRestarWish 心愿完成后，打开开关
     */
    fun savaWish(giftIds: String, giftNums: String, isRestarWish: Int): Single<AuthorWishBean> {
        // giftIds and giftNums pair by position, e.g. "3,7" with "1,5" asks for one of gift 3 and
        // five of gift 7. The result is not stored.
        return api.saveWish(AuthModel.get().currentUid, giftIds, giftNums ,isRestarWish)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 开启or关闭 心愿
     */
    fun openOrCloseWish(flag :Boolean): Single<String> {
        // A flag of true opens the wish and false closes it, per the method's own doc.
        return api.openOrCloseWish(AuthModel.get().currentUid,flag)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    /**
     * 请求心愿单默认礼物列表
     */
    fun getDefaultGiftList(): Single<List<GiftInfo>> {
        return api.getDefaultGiftList(AuthModel.get().currentUid)
            .compose(RxHelper.handleSchedulers())
            .compose(RxHelper.handleBeanData())
    }

    private interface Api{
        @GET("room/fm/get/wish/list")
        fun getWishList(@Query("uid") uid : Long, @Query("targetUid") targetUid: Long): Single<ServiceResult<AuthorWishBean>>

        //表单请求主体提交内容
        @FormUrlEncoded
        @POST("room/fm/save/wish")
        fun saveWish(@Field("uid") uid : Long, @Field("giftIds") giftIds: String,@Field("giftNums") giftNums: String, @Field("restartWish") restartWish: Int): Single<ServiceResult<AuthorWishBean>>

        @FormUrlEncoded
        @POST("room/fm/openOrClose/wish")
        fun openOrCloseWish(@Field("uid") uid : Long,@Field("flag") flag: Boolean): Single<ServiceResult<String>>

        @GET("room/fm/get/wish/default/gift/list")
        fun getDefaultGiftList(@Query("uid") uid : Long): Single<ServiceResult<List<GiftInfo>>>
    }

}
