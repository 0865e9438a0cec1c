/*
 * Binds UserCancelInfo rows, showing a yes or no icon from result and the text in the description
 * view. The layout is passed in by the caller and must contain iv_state and tv_des.
 */
package com.bravatro.yuliao.ui.login.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.bean.UserCancelInfo
import com.bravatro.yuliao.R

class UserCancelAdapter(layoutResId: Int) : BaseQuickAdapter<UserCancelInfo, BaseViewHolder>(layoutResId) {
    override fun convert(baseViewHolder: BaseViewHolder, userCancelInfo: UserCancelInfo) {
        val result = userCancelInfo.result
        val text = userCancelInfo.text
        val iv_state = baseViewHolder.getView<ImageView>(R.id.iv_state)
        val tv_des = baseViewHolder.getView<TextView>(R.id.tv_des)
        // A true result shows ic_yes and a false result shows ic_no, and the icon is set on every
        // bind, so recycled views never keep a stale state.
        if (result){
            iv_state.setImageResource(R.drawable.ic_yes)
        }else{
            iv_state.setImageResource(R.drawable.ic_no)
        }
        tv_des.text = text
    }

}
