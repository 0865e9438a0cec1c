/*
 * Binds UserInfo rows with a checkbox that marks at most one account, tracked by uid in
 * checkedUid, where -1 means none. Each bind sets the box from checkedUid. A user tap updates
 * checkedUid and passes the row to the registered AccountCheckListener.
 */
package com.bravatro.yuliao.user.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class AccountSelectAdapter :
    BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_account_select) {
    private var mAccountCheckListener: AccountCheckListener? = null
    private var checkedUid = -1L

    fun setCheckedId(checkedUid: Long) {
        this.checkedUid = checkedUid
    }

    override fun convert(helper: BaseViewHolder?, item: UserInfo?) {
        if (null == helper) {
            return
        }
        if (null == item) {
            return
        }
        helper.getView<ImageView>(R.id.img_avatar)?.let { ImageLoadUtils.loadAvatar(it, item.avatar) }
        helper.getView<TextView>(R.id.tv_user_name)?.text = item.nick
        val ivLockFlag = helper.getView<ImageView>(R.id.img_main_account)
        // The mark needs accountType 1 and more than one row in the list, so with a single row it
        // stays hidden even for accountType 1.
        if (item.accountType == 1 && mData.size > 1) {
            ivLockFlag.visibility = View.VISIBLE
        } else {
            ivLockFlag.visibility = View.GONE
        }
        helper.getView<TextView>(R.id.tv_user_id)?.text =
            String.format("ID: %s", item.erbanNo)
        // The old listener is cleared before setChecked, so restoring the state on a recycled
        // holder does not fire the previous row's callback or overwrite checkedUid.
        helper.setOnCheckedChangeListener(R.id.chb_account, null)
            .setChecked(R.id.chb_account, item.uid == checkedUid)
            .setOnCheckedChangeListener(R.id.chb_account) { _, isChecked ->
                if (isChecked) {
                    checkedUid = item.uid
                } else {
                    checkedUid = -1
                }
                mAccountCheckListener!!.accountCheck(isChecked, item)
            }
    }

    fun setOnAccountCheckListener(listener: AccountCheckListener?) {
        mAccountCheckListener = listener
    }

    //替换手机号
    private fun getPhoneReplace(phone: String?): String? {
        return if (TextUtils.isEmpty(phone)) {
            ""
        } else if (null != phone && phone.length == 11) {
            // For 11 characters this keeps the first and last three digits and masks the middle
            // five, so 12345678901 becomes 123*****901. Empty or null input gives an empty string,
            // and other lengths pass through unchanged.
            phone.replace("(\\d{3})\\d{5}(\\d{3})".toRegex(), "$1*****$2")
        } else {
            phone
        }
    }

    fun interface AccountCheckListener {
        fun accountCheck(isChecked: Boolean, userInfo: UserInfo)
    }
}
