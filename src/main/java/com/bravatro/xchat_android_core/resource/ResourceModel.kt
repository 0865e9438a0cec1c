/*
 * Fetches the big resource list from the "big/url/list" GET endpoint. A Retrofit interface created
 * by RxNet makes the call. The response wrapper is then unwrapped, so callers receive a Single of
 * the bare list.
 */
package com.bravatro.xchat_android_core.resource

import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.resource.bean.BigResource
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.net.rxnet.RxNet

import io.reactivex.Single

import java.util.LinkedList

import retrofit2.http.GET

object ResourceModel {
      /**
       * Created once on first access of the object and reused by every call.
       */
      private var api: Api = RxNet.create(Api::class.java)
    fun getBigResource(): Single<LinkedList<BigResource>> {
       // The transformer turns the ServiceResult wrapper into the LinkedList this method returns.
       return api.bigResource
            .compose(RxHelper.handleBeanData())
    }

    private interface Api {
        @get:GET("big/url/list")
         val bigResource: Single<ServiceResult<LinkedList<BigResource>>>
    }

}
