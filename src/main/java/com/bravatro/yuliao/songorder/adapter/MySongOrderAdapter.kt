/*
 * Lists the user's song orders, marquees each title, and lets the list be reordered by dragging.
 * It implements ItemDragCallback: drag selection, each move step and drag end come back here to
 * restyle the row, swap entries in mData and notify the list. isSelf hides the delete, edit and
 * drag controls for a list that is not the user's own. A long press on the drag handle hands the
 * holder to dragCallback. Every move step also calls isSaveClick.
 */
package com.bravatro.yuliao.songorder.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.songorder.SongOrder
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemMySongOrderBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView
import com.bravatro.yuliao.ui.widget.MarqueeTextView
import com.bravatro.yuliao.ui.widget.recyclerview.drag.ItemDragCallback
import com.bravatro.yuliao.ui.widget.recyclerview.drag.ItemTouchCallback

/**
 * dragCallback gets the holder on a long press of the handle. isSaveClick runs after every move
 * step. isSelf decides whether the editing controls are shown.
 */
class MySongOrderAdapter(var dragCallback: (holder: BaseViewHolder) -> Unit = {}, var isSaveClick: () -> Unit = {}, val isSelf: Boolean = true) : BaseQuickAdapter<SongOrder, BaseViewHolder>(R.layout.item_my_song_order),
        ItemDragCallback {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Restarts the title marquee each time a row is attached again, for example after
        // scrolling back into view.
        holder.getView<MarqueeTextView>(R.id.tv_content)?.marqueeStart()
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = getBindingView(layoutResId, parent, mLayoutInflater)
        return view ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: SongOrder) {
        val binding = getBinding<ItemMySongOrderBinding>(helper.itemView)
        helper.setText(R.id.tv_content, item.song.toString())
        helper.addOnClickListener(R.id.iv_del)
        helper.addOnClickListener(R.id.iv_edit)
        helper.addOnClickListener(R.id.iv_drag)
        // setGone shows the view when the flag is true, so non-owners see no delete, edit or drag
        // controls.
        helper.setGone(R.id.iv_del, isSelf)
        helper.setGone(R.id.iv_edit, isSelf)
        helper.setGone(R.id.iv_drag, isSelf)
        // Returning true consumes the long press, so it does not also reach other handlers.
        binding.ivDrag.setOnLongClickListener {
            dragCallback.invoke(helper)
            true
        }
    }

    /*----------------------TouchCallback--------------*/
    override fun onDragFlag(): Boolean {
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // When a drag starts, the row switches to the dragging icons and rises to elevation 1 so
        // it draws above its neighbours.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder is BaseViewHolder) {
            val tv = viewHolder.getView<TextView>(R.id.tv_content)
            val ivDel = viewHolder.getView<ImageView>(R.id.iv_del)
            val ivEdit = viewHolder.getView<ImageView>(R.id.iv_edit)
            ivDel.setImageResource(R.drawable.music_delect)
            ivEdit.setImageResource(R.drawable.music_edit)
            tv.setTextColor(Color.parseColor("#111111"))
            viewHolder.itemView.elevation = 1f
        }
    }

    // Called once for each position crossed. Dragging from 0 to 2 gives a swap of 0 and 1, then a
    // swap of 1 and 2, and isSaveClick runs twice.
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        //通过viewHolder获取position
        val fromPosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition
        //通过swap方法交换数据
        ItemTouchCallback.swap(mData, fromPosition, targetPosition)
        isSaveClick.invoke()
        //用notifyItemMoved方法通知
        notifyItemMoved(fromPosition, targetPosition)
        return true
    }

    // Undoes what onSelectedChanged set: normal icons and elevation 0.
    override fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?) {
        //拖动结束后，样式恢复
        if (viewHolder !is BaseViewHolder) {
            return
        }
        val tv = viewHolder.getView<TextView>(R.id.tv_content)
        val ivDel = viewHolder.getView<ImageView>(R.id.iv_del)
        val ivEdit = viewHolder.getView<ImageView>(R.id.iv_edit)
        ivDel.setImageResource(R.drawable.music_delect_normal)
        ivEdit.setImageResource(R.drawable.music_edit_normal)
        tv.setTextColor(Color.parseColor("#111111"))
        viewHolder.itemView.elevation = 0f
    }

    override fun onChildDraw(c: Canvas?, recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {

    }


    // A zero duration makes the released row snap into place without a settle animation.
    override fun getAnimationDuration(recyclerView: RecyclerView?, animationType: Int, animateDx: Float, animateDy: Float): Long {
        return 0
    }
}
