/*
 * Loads pages of gift-naming entries for the user held in userDetail, with BaseListViewModel
 * driving paging through getSingle. Each response is re-wrapped so the base class sees only its
 * list.
 */
package com.bravatro.yuliao.avroom.viewmodel

import androidx.databinding.ObservableField
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.GiftNamedBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single

/**
 * Function: 送礼名字列表 VM
 */
class UserGiftNamedVm : BaseListViewModel<GiftNamedBean>() {

    val userDetail = ObservableField<UserDetail>()

    override fun getSingle(): Single<ServiceResult<MutableList<GiftNamedBean>>> {
        // userDetail must be set before the first page is requested, or the !! throws.
        return UserModel.get().getNewGiftNamed(userDetail.get()!!.uid, page, pageSize)
            .flatMap {
                val result = ServiceResult<MutableList<GiftNamedBean>>()
                    result.code = it.code
                    // If data is null or its list is not a MutableList, the safe cast leaves
                    // result.data null.
                    result.data = it.data?.list as? MutableList<GiftNamedBean>
                    result.message = it.message
                    // The whole data payload, not just the list, is posted on RxBus once for every
                    // page loaded.
                    RxBus.get().post(it.data)
                Single.just(result)
            }
    }

    fun delGiftNamed(recvUid: Long, senderUids: String, giftIds: String): Single<ServiceResult<Any>> {
        return UserModel.get().deleteGiftNamed(recvUid, senderUids, giftIds)
    }

}
