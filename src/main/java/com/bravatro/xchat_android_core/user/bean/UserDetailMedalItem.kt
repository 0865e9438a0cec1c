/*
 * Wraps one entry of a multi-type list, typed by whether it carries a title.
 */
package com.bravatro.xchat_android_core.user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class UserDetailMedalItem(
    var title: String? = "",
    var mData: UserDetailMedalInfo?
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        // A null or empty title gives type 1; any other title gives type 0.
        return if (title.isNullOrEmpty()) 1 else 0
    }
}
