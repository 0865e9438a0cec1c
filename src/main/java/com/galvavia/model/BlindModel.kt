/*
 * Wraps the blind-box endpoints of BlindServiceApi for the signed-in user and returns RxJava
 * Singles for callers to subscribe to. Every method reads the current uid from AuthModel when it
 * is called, so each request goes out for whoever is signed in at that moment. The three paged
 * list calls rebuild a ServiceResult that holds only the page's rows and keep the code and
 * message. The action calls go through RxHelper.singleMainResult() and emit only the payload.
 */
package com.galvavia.model

import com.google.gson.JsonElement
import com.galvavia.model.api.BlindServiceApi
import com.galvavia.model.bean.BlindListRows
import com.galvavia.model.bean.BlindNoRows
import com.galvavia.model.bean.BlindYesRows
import com.galvavia.model.bean.NumAndExclusive
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single

object BlindModel {

    /**
     * RxNet builds the proxy on first access, and every method reuses it after that. Kotlin's
     * default lazy makes this first creation synchronized.
     */
    val serviceApi: BlindServiceApi by lazy { RxNet.create(BlindServiceApi::class.java) }

    /**
     *   盲盒列表
     */
    fun getBlindList(page: Int, pageSize: Int): Single<ServiceResult<List<BlindListRows>>> {
        return serviceApi.blindList(page, pageSize,
                userUid = AuthModel.get().currentUid.toInt())
                .map {
                    // The paging wrapper is dropped here. Code and message are copied and data
                    // becomes data.rows, so a page of 20 items reaches the caller as a plain
                    // 20-element list.
                    ServiceResult<List<BlindListRows>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data.rows)
                }.compose(RxHelper.handleSchedulers())
    }


    /**
     * 	获取未续缘盲盒头像
     */
    fun getBlindNoDatas(page: Int, pageSize: Int): Single<ServiceResult<List<BlindNoRows>>> {
        return serviceApi.blindFriendsNo(page, pageSize,
                userUid = AuthModel.get().currentUid.toInt())
                .map {
                    ServiceResult<List<BlindNoRows>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data.rows)
                }.compose(RxHelper.handleSchedulers())

    }

    /**
     * 	获取已续缘盲盒头像
     * @param sortType 排序类型 0-缘分由高到低，1-缘分由低到高
     */
    fun getBlindYesData(page: Int, pageSize: Int, sortType: Int = 0): Single<ServiceResult<List<BlindYesRows>>> {
        return serviceApi.blindFriendsYes(page, pageSize, sortType,
                userUid = AuthModel.get().currentUid.toInt())
                .map {
                    ServiceResult<List<BlindYesRows>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data.rows)
                }.compose(RxHelper.handleSchedulers())

    }

    /**
     * 	邀请续缘
     *  @param userUid 盲盒主uid
     *  @param recordId 记录id
     */
    fun inviteBind(userUid: Int, recordId: String): Single<String> {
        // The parameter named userUid is sent as recipient, and recordId is sent as relationId.
        // The service's own userUid field carries the signed-in uid.
        return serviceApi.inviteBlind(userUid = AuthModel.get().currentUid.toInt(), recipient = userUid, relationId = recordId).compose(RxHelper.singleMainResult())
    }

    /**
     * 	索取缘分
     */
    fun receiveBlind(record: String): Single<String> {
        return serviceApi.receiveBlind(record, userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	主动放弃
     */
    fun giveUp(record: String): Single<String> {
        return serviceApi.giveUp(record, userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	是否显示红点
     */
    fun showDot(): Single<NumAndExclusive> {
        return serviceApi.blindDot(userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	同意邀请
     * @param anchorUid	Int	是	盲盒主uid
     * @param record	String	是	记录id
     */
    fun acceptBlind(anchorUid:Int, record: String): Single<JsonElement> {
        // Emits the raw JsonElement payload rather than a typed bean, so the caller must read its
        // fields itself.
        return serviceApi.acceptBlind(anchorUid ,record, userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	拒绝邀请
     * @param anchorUid	Int	是	盲盒主uid
     * @param record	String	是	记录id
     */
    fun refuseBindBlind(anchorUid: Int, record: String): Single<JsonElement> {
        return serviceApi.refuseBindBlind(anchorUid, record, userUid = AuthModel.get().currentUid.toInt())
            .compose(RxHelper.singleMainResult())
    }

    /**
     * Unlike the other calls, this one passes AuthModel's uid without the toInt conversion and
     * also sends the login ticket. When searchKey is left out, the empty default is sent as is.
     */
    fun getFriendList(page: Int, pageSize: Int, searchKey: String = ""): Single<ServiceResult<List<UserInfo>>> {
        return serviceApi
                .getFriendList(AuthModel.get().currentUid, AuthModel.get().ticket, page, pageSize, searchKey)
                .map {
                    // data is cast to a nullable MutableList, so a null payload gives a result
                    // whose data is null.
                    ServiceResult<List<UserInfo>>()
                            .setCode(it.code).setMessage(it.message).setData(it.data as MutableList<UserInfo>?)
                }.compose(RxHelper.handleSchedulers())
    }
}
