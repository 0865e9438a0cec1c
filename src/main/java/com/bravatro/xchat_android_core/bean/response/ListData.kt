/*
 * Generic paged list response; Gson fills rows from either a rows or a list key.
 */
package com.bravatro.xchat_android_core.bean.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ListData<T>(
    /**
     * 分页大小
     */
    var limit: Int = 0,

    /**
     * 总个数
     */
    var total: Int = 0,

    /**
     * 数据列表
     */
    @SerializedName(value = "rows", alternate = ["list"])
    var rows: List<T> = mutableListOf(),

    ) : Serializable
