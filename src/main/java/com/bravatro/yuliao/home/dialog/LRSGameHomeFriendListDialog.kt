/*
 * Shows a centered popup listing the given users, one row each, with nickname, avatar, an age
 * badge coloured by gender, and a status icon chosen by isStart. Tapping a row asks EnterRoomUtil
 * to follow that user into their room and then closes the popup. An empty list shows a separate
 * empty layout instead. The list has to arrive through the two-argument constructor, which show
 * uses, because onCreate reads it while building the adapter. Tapping either tip icon shows or
 * hides the tip panel, and tapping the panel itself hides it.
 */
package com.bravatro.yuliao.home.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.LRSUserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.databinding.DialogLrsGameHomeFriendListBinding

class LRSGameHomeFriendListDialog(context: Context) : CenterPopupView(context) {

    /**
     * Only the secondary constructor sets this; if the popup is built with the primary constructor
     * alone, reading it in onCreate throws because it was never initialized.
     */
    private lateinit var list: List<LRSUserInfo>
    constructor(context: Context, list: List<LRSUserInfo>) : this(context) {
        this.list = list
    }

    private lateinit var mBinding: DialogLrsGameHomeFriendListBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lrs_game_home_friend_list
    }


    override fun onCreate() {
        super.onCreate()
        // The popup inflates the custom layout into centerPopupContainer, so its first child is
        // the root to bind, and it exists only once onCreate runs.
        mBinding = DialogLrsGameHomeFriendListBinding.bind(centerPopupContainer.getChildAt(0))


        mBinding.ivTip.setOnClickListener {
            mBinding.clTip.isVisible = !mBinding.clTip.isVisible
        }
        // ivTip1 reuses ivTip's toggle, so both icons behave the same.
        mBinding.ivTip1.setOnClickListener { mBinding.ivTip.performClick() }
        mBinding.clTip.setOnClickListener { mBinding.clTip.isGone = true }
        mBinding.recyclerView.run {
            adapter = object :
                BaseQuickAdapter<LRSUserInfo, BaseViewHolder>(R.layout.item_lrs_game_home_friend_list, list) {
                override fun convert(helper: BaseViewHolder, item: LRSUserInfo) {
                    helper?.setText(R.id.tv_name, item.nick)
                    ImageLoadUtils.loadAvatar(helper?.getView(R.id.iv_avatar), item.avatar)
                    (helper?.getView(R.id.tv_sex_age) as AppCompatTextView).apply {
                        // A gender of 1 picks the male background and icon; any other value,
                        // including 0 or an unknown code, falls back to the female ones.
                        setBackgroundResource(
                            if (item.gender == 1) R.drawable.bg_circle_man else R.drawable.bg_circle_woman
                        )
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            if (item.gender == 1) R.drawable.ic_new_circle_man else R.drawable.ic_new_circle_woman,
                            0, 0, 0
                        )
                        text = item.age.toString()
                    }
                    // isStart true shows the first status icon; false shows the alternative one.
                    helper.setImageResource(
                        R.id.iv_status,
                        if ((item.isStart)) R.mipmap.ic_item_game_home_lrs_list_icon else R.mipmap.ic_item_game_home_lrs_list_icon1
                    )
                }
            }.apply {
                // getItem gives null for a position outside the data, and the let then skips
                // entering a room.
                setOnItemClickListener { adapter, view, position ->
                    getItem(position)?.let {
                        // Passes the row's roomUid, the constant 4, the uid as a string and the
                        // nickname; dismiss follows so the popup does not stay over the room.
                        EnterRoomUtil.get().followEnterRoom(context, it.roomUid, 4, it.uid.toString(), it.nick)
                        dismiss()
                    }
                }
                // setEmptyView with a layout id inflates against the bound recycler view, so
                // binding comes first; the empty layout shows when list has no items.
                bindToRecyclerView(mBinding.recyclerView)
                setEmptyView(R.layout.dialog_game_home_friend_list_empty)
            }
        }
    }

    companion object{
        fun show(context: Context,list: List<LRSUserInfo>){
            // isDestroyOnDismiss(true) releases the popup after it closes, so each call builds a
            // fresh dialog around the list passed in.
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(LRSGameHomeFriendListDialog(context,list)).show()
        }
    }
}
