/*
 * Wraps the single-mode endpoints of SingleServiceApi for the signed-in user and returns RxJava
 * Singles. Each call reads the current uid from AuthModel at call time. The paged calls rebuild a
 * ServiceResult from data.list and keep the code and message. The other calls emit only the
 * payload through RxHelper.singleMainResult().
 */
package com.galvavia.model

import com.galvavia.model.api.SingleServiceApi
import com.galvavia.model.bean.NumAndExclusive
import com.galvavia.model.bean.SingleCredit
import com.galvavia.model.bean.SingleListRows
import com.galvavia.model.bean.SingleNoRows
import com.galvavia.model.bean.SingleYesRows
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single

object SingleModel {


    /**
     * RxNet creates the proxy on first access, and all methods share it after that.
     */
    val serviceApi: SingleServiceApi by lazy { RxNet.create(SingleServiceApi::class.java) }

    /**
     *   单身列表
     */
    fun getSingleList(page: Int, pageSize: Int): Single<ServiceResult<List<SingleListRows>>> {
        // pageSize is sent as the size argument. Rows come from data.list rather than rows, so a
        // page of 10 entries becomes a 10-element list with the original code and message.
        return serviceApi.singleList(page = page, size = pageSize,
                userUid = AuthModel.get().currentUid.toInt())
                .map {
                    ServiceResult<List<SingleListRows>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data.list)
                }.compose(RxHelper.handleSchedulers())
    }


    //获取未续缘单身好友条目
    fun getSingleNoDatas(page: Int, pageSize: Int): Single<ServiceResult<List<SingleNoRows>>> {
        return serviceApi.singleFriendsNo(page, pageSize,
                userUid = AuthModel.get().currentUid.toInt())
                .map {
                    ServiceResult<List<SingleNoRows>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data.list)
                }.compose(RxHelper.handleSchedulers())
    }

    //获取已续缘单身好友条目
    fun getSingleYesData(page: Int, pageSize: Int, sortType: Int = 0): Single<ServiceResult<List<SingleYesRows>>> {
        // sortType defaults to 0 and is passed straight through. No range check is made on it
        // here.
        return serviceApi.singleFriendsYes(page, pageSize, sortType,
                userUid = AuthModel.get().currentUid.toInt())
                .map {
                    ServiceResult<List<SingleYesRows>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data.list)
                }.compose(RxHelper.handleSchedulers())
    }

    fun takeFriends(id: String):Single<String> {
        // Sends the given id together with the signed-in uid and emits the service's string
        // payload.
        return serviceApi.takeFriends(id, userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	是否显示红点
     */
    fun showDot(): Single<NumAndExclusive> {
        return serviceApi.singleDot(userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }


    /**
     * 	开启了单身模式的 获取一条信用记录
     */
    fun getCredit(): Single<SingleCredit> {
        // Emits whatever credit record the service returns. No local check confirms that single
        // mode is on.
        return serviceApi.getSingleCredit(userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }
}
