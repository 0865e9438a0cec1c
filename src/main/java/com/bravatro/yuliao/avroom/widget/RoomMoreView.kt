/*
 * One section of the room's more-options panel, made of a title, a five-column grid of OptAction
 * buttons, a tips icon and a divider line. Callers fill a Builder and pass it to setData with a
 * RoomMoreListener; setData reads the builder once and hands its action list to OptAdapter.
 * Tapping an item runs its action and, when the action asks for it, calls hide on the listener so
 * the container can close.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.bean.OptAction
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutRoomMoreBinding

/**
 * 更多列表
 */
class RoomMoreView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding = LayoutRoomMoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(configuration: Builder, roomMoreListener: RoomMoreListener) {
        // A null or blank title hides the header; the builder's default title is empty, so a
        // section with no title set shows no header.
        if (configuration.getTitle().isNullOrBlank()) {
            mBinding.tvTitle.setVisibility(View.GONE)
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE)
            mBinding.tvTitle.setText(configuration.getTitle())
        }
        mBinding.rvList.layoutManager = GridLayoutManager(mBinding.rvList.context, 5)
        mBinding.rvList.adapter = OptAdapter(configuration.getActionList(), roomMoreListener)
        mBinding.ivTips.visibility = if (configuration.getShowTips()) View.VISIBLE else View.GONE
        mBinding.dividerLine.visibility = if (!configuration.getShowDividerLine()) View.GONE else View.VISIBLE
    }

    interface RoomMoreListener {
        fun hide()
    }

    private inner class OptAdapter(data: MutableList<OptAction>, val roomMoreListener: RoomMoreListener) :
            BaseQuickAdapter<OptAction, BaseViewHolder>(R.layout.item_room_opt_dialog, data) {
        override fun convert(helper: BaseViewHolder, item: OptAction) {
            helper.setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon)
                    .setVisible(R.id.tv_guide_point, item.showGuide)
            helper.getView<TextView>(R.id.tv_enable_state).run {
                // A null showEnable means the item has no on/off state, so the status label is
                // hidden.
                if (item.showEnable != null) {
                    visibility = View.VISIBLE
                    // The room-lock item uses locked or unlocked wording, and every other toggle
                    // uses on or off wording; the selected state follows the same flag so the
                    // label can be styled by state.
                    this.text = if (item.name == "房间加锁")
                        if (item.showEnable!!) "已上锁" else "未上锁" else if (item.showEnable!!) "已开启" else "已关闭"
                    this.isSelected = item.showEnable!!
                } else {
                    visibility = View.GONE
                }
            }
            helper.itemView.setOnClickListener {
                item.onAction.onAction()
                // The action runs first; hideContainer then decides whether the panel is told to
                // close.
                if (item.onAction.hideContainer()) {
                    roomMoreListener.hide()
                }
            }
        }
    }

    /**
     * Mutable configuration for setData; every setter returns this so calls can be chained, and
     * the getters are only read when setData runs.
     */
    class Builder {
        private var title: String = ""
        fun getTitle(): String = title
        private val actionList = ArrayList<OptAction>()
        fun getActionList(): ArrayList<OptAction> = actionList
        private var showDividerLine: Boolean = false
        fun getShowDividerLine() = showDividerLine
        private var showTips: Boolean = false
        fun getShowTips() = showTips
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Replaces the whole list, dropping any actions added earlier.
         */
        fun setActionList(optionList: List<OptAction>): Builder {
            actionList.clear()
            actionList.addAll(optionList)
            return this
        }

        /**
         * Null actions are ignored. The default index of -1 appends; any other index inserts at
         * that position and shifts later items, so it must lie within 0..size or ArrayList throws.
         */
        fun addAction(index: Int = -1, optAction: OptAction?): Builder {
            optAction?.let {
                when (index) {
                    -1 -> actionList.add(it)
                    else -> actionList.add(index, it)
                }
            }
            return this
        }

        /**
         * Appending overload that behaves like addAction with index -1.
         */
        fun addAction(optAction: OptAction?): Builder {
            optAction?.let { actionList.add(it) }
            return this
        }

        fun setShowDividerLine(showDividerLine: Boolean): Builder {
            this.showDividerLine = showDividerLine
            return this
        }

        fun setShowTips(showTips: Boolean): Builder {
            this.showTips = showTips
            return this
        }
    }
}
