/*
 * Wraps the workbench status, switch, privacy and rule endpoints and returns RxJava Singles. Each
 * Single emits the payload unwrapped by RxHelper.singleMainResult(). Most calls send the current
 * uid read from AuthModel at call time, but getRule and getStatusClose send none.
 */
package com.galvavia.model

import androidx.collection.ArrayMap
import com.galvavia.model.api.WorkBenchServiceApi
import com.galvavia.model.bean.CreditInfo
import com.galvavia.model.bean.WorkBenchStatus
import com.galvavia.model.bean.WorkBenchStatusClose
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import io.reactivex.Single

object WorkBenchModel {

    /**
     * This proxy is private, so callers reach the service only through these methods. It is
     * created on first access.
     */
    private val serviceApi: WorkBenchServiceApi by lazy { RxNet.create(WorkBenchServiceApi::class.java) }

    /**
     * 	获取状态
     */
    fun getStatus(): Single<WorkBenchStatus> {
        return serviceApi.getStatus(userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	一键开关接口
     */
    fun switchStatus(isOpen: Boolean, type: Int): Single<String> {
        return serviceApi.switchStatus(userUid = AuthModel.get().currentUid.toInt(), open = isOpen, datingType = type).compose(RxHelper.singleMainResult())
    }

    /**
     * 	批量获取状态信息
     */
    @JvmStatic
    fun getRelation(targetUids: String): Single<ArrayMap<Long, Int>> {
        // @JvmStatic lets Java code call this method statically. The unwrapped relation list is
        // then reshaped into a map from uid to datingType.
        return serviceApi.relation(userUid = AuthModel.get().currentUid.toInt(), targetUids).compose(RxHelper.singleMainResult()).map {
            val status = ArrayMap<Long, Int>()
            // Each uid is converted to a Long key. A repeated uid keeps its last datingType, so
            // entries (5,1) then (5,2) give {5=2}, and an empty list gives an empty map.
            it.forEach { relation -> status.put(relation.uid.toLong(), relation.datingType) }
            status
        }
    }

    /**
     * 	勾选了隐私模式为了返回信息
     */
    fun getCreditInfo(datingType: Int): Single<CreditInfo> {
        return serviceApi.getCredit(userUid = AuthModel.get().currentUid.toInt(), datingType = datingType).compose(RxHelper.singleMainResult())
    }

    /**
     * 	关闭隐私提示弹窗
     */
    fun closePop(): Single<String> {
        return serviceApi.closePop(userUid = AuthModel.get().currentUid.toInt()).compose(RxHelper.singleMainResult())
    }

    /**
     * 	获取规则
     */
    fun getRule(isSingle: Boolean = true): Single<String> {
        // true is sent as type 1 and false as type 2. With no argument, type 1 is requested.
        return serviceApi.getRule(type = if (isSingle) 1 else 2).compose(RxHelper.singleMainResult())
    }

    /**
     * 	获取操作类型
     */
    fun getStatusClose(): Single<WorkBenchStatusClose> {
        return serviceApi.getCurrentStatus().compose(RxHelper.singleMainResult())
    }

}
