/*
 * Bottom dialog listing room play categories, where each row holds its own list of sub-types.
 * Tapping a sub-type checks that its room type is supported and then passes it to
 * changeRoomListener. onCreate sets up the window and title and adds a recently played group at
 * the top when one exists. It gives the outer adapter only the groups that have children, and each
 * outer row builds its inner adapter once, then only swaps that adapter's data on reuse.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.castToOrNull
import com.bravatro.xchat_android_core.room.bean.ChooseRoomType
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.bean.TagBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogChooseRoomBinding

class ChooseRoomDialog(
    context: Context,
    private val chooseRoomType: ChooseRoomType,
    private val created: Boolean = true,
) : AppCompatDialog(context) {

    private var _binding: DialogChooseRoomBinding? = null
    /**
     * Valid only from onCreate until onDetachedFromWindow clears it; reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    var changeRoomListener: ChangeRoomDialog.ChangeRoomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DialogChooseRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.color.transparent)
        }
        // Caps the list at three fifths of the screen height, for example 1200 px on a 2000 px
        // screen.
        binding.rvRoomType.setMaxHeight((ScreenUtils.getScreenHeight() / 5f * 3f).toInt())
        binding.tvTitle.text = if (created) "多人连麦" else "修改信息"
        binding.vClose.setOnClickListener { dismiss() }
        // Inserts into the roomPlayTags list that chooseRoomType itself holds, so that list must
        // be mutable, and the added group stays in that object.
        if (chooseRoomType.recentlyPlayedTags.isNotEmpty()) {
            chooseRoomType.roomPlayTags.add(0, TagBean().apply {
                name = "最近在玩"
                childrenTags = chooseRoomType.recentlyPlayedTags
            })
        }
        binding.rvRoomType.setAdapter(
            ItemAdapter(chooseRoomType.roomPlayTags
                .filter { !it.childrenTags.isNullOrEmpty() }
            ))
    }

    private fun selected(tagBean: TagBean) {
        // Taps rejected by the double-click guard do nothing. An unsupported room type shows a
        // notice and is not passed to the listener.
        if (PreventDoubleClickUtil.isFastClick()) return
        if (!RoomInfo.existRoomType(tagBean.switchRoomType)) {
            RoomTypeNotSupportedDialog.showDialog(context)
            return
        }
        changeRoomListener?.clickItemViewListener(tagBean)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
        changeRoomListener = null
    }

    private class SubItemAdapter(
        data: List<TagBean>,
    ) : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_room_type_sub, data) {

        override fun convert(helper: BaseViewHolder, item: TagBean?) {
            if (item == null) return
            val icon = helper.getView<ImageView>(R.id.iv_icon)
            helper.getView<TextView>(R.id.tv_name).text = item.name
            ImageLoadUtils.loadImage220(
                icon.context, icon, item.playPict, R.drawable.shape_placehold_choose_room_item
            )
        }
    }

    /**
     * Declared inner so its click handler can call selected on the dialog.
     */
    private inner class ItemAdapter(
        data: List<TagBean>,
    ) : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_room_type, data) {

        override fun convert(helper: BaseViewHolder, item: TagBean?) {
            if (item == null) return
            helper.setText(R.id.tv_title, item.name)
            val rvRoomSubType = helper.getView<RecyclerView>(R.id.rv_room_sub_type)
            // Row views are recycled, so each inner RecyclerView gets its adapter and click
            // listener only once.
            if (rvRoomSubType.adapter == null) {
                rvRoomSubType.setAdapter(SubItemAdapter(item.childrenTags).apply {
                    // The listener reads getItem from the adapter's current data, so it still
                    // returns the right tag after setNewData swaps in another group's tags.
                    setOnItemClickListener { _, _, position ->
                        val data = getItem(position) ?: return@setOnItemClickListener
                        selected(data)
                    }
                })
            } else {
                // Only a SubItemAdapter receives the new data; any other adapter is left
                // unchanged.
                if (rvRoomSubType.adapter != null && (rvRoomSubType.adapter?.castToOrNull<SubItemAdapter>() != null)) {
                    rvRoomSubType.adapter?.castToOrNull<SubItemAdapter>()?.setNewData(item.childrenTags)
                }
            }
        }
    }
}
