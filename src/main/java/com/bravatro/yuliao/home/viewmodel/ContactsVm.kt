/*
 * Fetches the current user's contacts count: getContactsNum reads uid and ticket from AuthModel,
 * calls user/contacts/num through a lazily created Api, and composes the ServiceResult wrapper
 * away so that callers receive a ContactsInfo directly.
 */
package com.bravatro.yuliao.home.viewmodel

import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.contacts.ContactsInfo
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.yuliao.base.BaseViewModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

class ContactsVm : BaseViewModel() {

    /**
     * Built by RxNet on first access and reused for every later call.
     */
    val api: Api by lazy {
        RxNet.create(Api::class.java)
    }

    fun getContactsNum(): Single<ContactsInfo> {
        return api.getContactsNum(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult())
    }

    interface Api {
        @GET("user/contacts/num")
        fun getContactsNum(
                @Query("uid") uid: Long,
                @Query("ticket") ticket: String
        ): Single<ServiceResult<ContactsInfo>>

    }

}
