/*
 * Loads a user's intimate-relationship list and reshapes it for display. getSingle fetches the
 * list for userDetail's uid, marks the first entry as top, and for the signed-in user's own
 * profile fills mNormalList with only the shown items and mEditList with the full list.
 * mIsEditMode, read at load time, picks which of the two lists is returned. manageUserRelationShip
 * changes one entry's visibility on the server.
 */
package com.bravatro.yuliao.avroom.viewmodel

import androidx.databinding.ObservableField
import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.UserRelationShipItem
import com.bravatro.xchat_android_core.user.bean.UserDetail
import com.bravatro.yuliao.base.BaseListViewModel
import io.reactivex.Single

class UserRelationshipVm : BaseListViewModel<UserRelationShipItem>() {

    /** 亲密关系列表（编辑状态）*/
    var mEditList = ArrayList<UserRelationShipItem>()
    /** 亲密关系列表（普通状态）*/
    var mNormalList = ArrayList<UserRelationShipItem>()
    /** 是否是编辑状态，默认非编辑状态 */
    var mIsEditMode = false
    /** 用户详细资料 */
    val userDetail = ObservableField<UserDetail>()

    /**
     * 获取用户亲密关系列表
     */
    override fun getSingle(): Single<ServiceResult<MutableList<UserRelationShipItem>>> {
        // userDetail must be set before loading; the !! throws a NullPointerException if it is
        // empty.
        return UserModel.get().getIntimateFriendList(userDetail.get()!!.uid)
            .flatMap {
                // A fresh result copies code and message so data can be swapped for a filtered
                // list.
                val result: ServiceResult<MutableList<UserRelationShipItem>> = ServiceResult()
                result.code = it.code
                // 把第一个标记为置顶
                if (!it.data?.dataList.isNullOrEmpty()) {
                    // Only the first item is flagged, and only when the list is non-empty.
                    it.data?.dataList?.get(0)?.isTop = true
                }
                if (userDetail.get()!!.uid == AuthModel.get().currentUid) {
                    // 自己打开的亲密关系
                    mEditList.clear()
                    mNormalList.clear()
                    // 非编辑状态下只保留自己可以显示的 item
                    it.data?.dataList?.forEach { item ->
                        // 0 自己不显示，1 自己可以显示
                        if (item.ifShow == 1) {
                            mNormalList.add(item)
                        }
                    }
                    // mEditList now points at the server list itself rather than a copy; when the
                    // data is null it stays the empty list cleared above.
                    it.data?.dataList?.let { dataList -> mEditList = dataList }
                    // Example: items with ifShow 1, 0, 1 give three entries in edit mode and two
                    // otherwise; toggling mIsEditMode takes effect on the next load.
                    if (mIsEditMode) {
                        // 编辑状态
                        result.data = mEditList
                    } else {
                        // 非编辑状态
                        result.data = mNormalList
                    }
                } else {
                    // Another user's profile gets the full list unfiltered, and neither cached
                    // list is touched.
                    result.data = it.data?.dataList
                }
                result.message = it.message
                Single.just(result)
            }
    }

    /**
     * 编辑亲密关系列表
     */
    fun manageUserRelationShip(
        id: Long,
        isShow: Boolean
    ): Single<ServiceResult<JsonElement>> {
        return UserModel.get().manageIntimateFriendList(id, isShow)
    }
}
