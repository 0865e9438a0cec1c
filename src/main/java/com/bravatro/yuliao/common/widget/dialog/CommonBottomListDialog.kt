/*
 * Shows a bottom sheet that lists either ViewItem or ButtonItem entries, using viewItemList when
 * both are given, with a 取消 row appended that closes the sheet. onCreate binds the layout and
 * builds one outlined background shared by all normal rows. It then picks an adapter for whichever
 * list is present and wires each row click to the item's listener, followed by dismissal. With
 * neither list it shows an error toast and closes at once.
 */
package com.bravatro.yuliao.common.widget.dialog

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.drawable.DrawableCreator
import com.bravatro.xchat_android_library.widget.ViewItem
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogCommonBottomListBinding
import com.bravatro.yuliao.ui.widget.ButtonItem

class CommonBottomListDialog(
    context: Context,
    val viewItemList: MutableList<ViewItem>? = null,
    val buttonItemList: MutableList<ButtonItem>? = null,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_bottom_list
    }

    private lateinit var mBinding: DialogCommonBottomListBinding

    override fun onCreate() {
        // Binds the view inflated from getImplLayoutId, which sits as the first child of
        // bottomPopupContainer.
        mBinding = DialogCommonBottomListBinding.bind(bottomPopupContainer.getChildAt(0))
        // One drawable instance is reused for every non-cancel row: 100dp corners give a pill
        // shape with a 1dp stroke.
        val drawable = DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(100f).toFloat())
            .setStrokeWidth(SizeUtils.dp2px(1f))
            .setStrokeColor(ColorUtils.getColor(R.color.color_f5f7f8))
            .build()
        val mAdapter = when {
            viewItemList != null -> {
                // The 取消 row is appended to a copy, so the caller's own list stays as it was.
                object : BaseQuickAdapter<ViewItem, BaseViewHolder>(
                    R.layout.item_room_mic_click,
                    viewItemList + ViewItem("取消", 0) { dismiss() },
                ) {
                    override fun convert(helper: BaseViewHolder, item: ViewItem) {
                        val tv = helper.getView<AppCompatTextView>(R.id.tv_text)
                        tv.text = item.mText
                        // Rows are styled by their text, so any item whose text equals 取消 gets the
                        // plain white cancel look, not only the appended one.
                        if (item.mText == "取消") {
                            tv.setBackgroundColor(Color.WHITE)
                            tv.setTextColor(ColorUtils.getColor(R.color.color_b3b6c2))
                        } else {
                            tv.background = drawable
                            tv.setTextColor(ColorUtils.getColor(R.color.color_222222))
                        }
                    }
                }.apply {
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as ViewItem? ?: return@setOnItemClickListener
                        item.mClickListener.onClick()
                        // The item's listener always runs first; a ViewItem row then stays open
                        // only if noDismiss is set.
                        if (!item.noDismiss) {
                            dismiss()
                        }
                    }
                }
            }
            buttonItemList != null -> {
                object : BaseQuickAdapter<ButtonItem, BaseViewHolder>(
                    R.layout.item_room_mic_click,
                    buttonItemList + ButtonItem("取消", 0) { dismiss() },
                ) {
                    override fun convert(helper: BaseViewHolder, item: ButtonItem) {
                        val tv = helper.getView<AppCompatTextView>(R.id.tv_text)
                        tv.text = item.mText
                        if (item.mText == "取消") {
                            tv.setBackgroundColor(Color.WHITE)
                            tv.setTextColor(ColorUtils.getColor(R.color.color_b3b6c2))
                        } else {
                            tv.background = drawable
                            tv.setTextColor(ColorUtils.getColor(R.color.color_222222))
                        }
                    }
                }.apply {
                    setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as ButtonItem? ?: return@setOnItemClickListener
                        item.mClickListener.onClick()
                        // ButtonItem rows have no such flag and always close after their listener
                        // runs.
                        dismiss()
                    }
                }
            }
            else -> null
        }

        // Reached only when both lists are null.
        if (mAdapter == null) {
            SingleToastUtil.showToast("出错了，再试试吧")
            dismiss()
            return
        }

        mBinding.recyclerView.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }
}
