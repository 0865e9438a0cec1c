/*
 * Binds each UserInfo into an item_account_manager row: avatar, nick, an "ID: " line built from
 * erbanNo, an img_main_account mark shown only when accountType is 1, and a delete icon. One
 * adapter-wide edit flag sets the delete icon for every row, and taps on that icon go through the
 * base adapter's child-click callback.
 */
package com.bravatro.yuliao.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class AccountManagerAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_account_manager) {
    private var isEdit = false //编辑模式，用来显示删除按钮

    /**
     * Only stores the flag. Rows already on screen change only when convert runs again, such as
     * after notifyDataSetChanged.
     */
    fun setEditMode(edit: Boolean) {
        isEdit = edit
    }

    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        if (null == helper) {
            return
        }
        if (null == item) {
            return
        }
        helper.addOnClickListener(R.id.img_delete)
        helper.getView<ImageView>(R.id.img_avatar)?.let { ImageLoadUtils.loadAvatar(it, item.avatar) }
        helper.getView<TextView>(R.id.tv_user_name)?.text = item.nick
        val ivLockFlag = helper.getView<ImageView>(R.id.img_main_account)
        ivLockFlag.visibility = if (item.accountType == 1) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.tv_user_id)?.text =
            String.format("ID: %s", item.erbanNo)
        val imgDelete = helper.getView<ImageView>(R.id.img_delete)
        //如果是编辑模式，显示删除按钮
        imgDelete.visibility = if (isEdit) View.VISIBLE else View.GONE
    }
}
