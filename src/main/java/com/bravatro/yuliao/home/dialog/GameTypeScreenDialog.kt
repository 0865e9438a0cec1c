/*
 * Bottom popup that lets the user pick one game type from a three-column grid and reports the
 * choice only when confirm is tapped. onCreate builds the list with a fixed first entry whose id
 * is "0", appends the types cached as JSON in MMKV, and preselects the entry whose gameId matches
 * the constructor argument. The shared index pos drives both the highlight drawn by the adapter
 * and the item handed to SelectGameTypeCallback, so it must always stay a valid index into
 * typeList.
 */
package com.bravatro.yuliao.home.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.room.bean.SudGameType
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogGameTypeScreenBinding

class GameTypeScreenDialog(context: Context, private var gameId: String) : BottomPopupView(context) {
    private lateinit var mBinding: DialogGameTypeScreenBinding
    var selectGameTypeCallback: SelectGameTypeCallback? = null
    private val typeList: MutableList<SudGameType> = mutableListOf()
    /**
     * Index into typeList of the highlighted entry; it stays 0, the fixed first entry, when no
     * gameId matches.
     */
    private var pos: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_type_screen
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogGameTypeScreenBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }
        mBinding.tvConfirm.setOnClickListener {
            // The callback runs once the dismiss has finished and receives typeList[pos], so
            // closing through ivClose reports nothing to the caller.
            dismissWith { selectGameTypeCallback?.onSelectGameType(typeList[pos]) }
        }
        typeList.add(SudGameType("0", "推荐"))
        val gameListStr = MMKV.defaultMMKV().getString("key_game_list", "")
        // A missing or empty cached string skips parsing, leaving only the fixed entry in the
        // grid.
        if (gameListStr?.isNotEmpty() == true) {
            val list: List<SudGameType> =
                GsonUtils.fromJson<List<SudGameType>>(gameListStr, object : TypeToken<List<SudGameType>>() {}.type)
            typeList.addAll(list)
        }
        // There is no break, so with duplicate gameIds the last match wins. Example: the cache
        // holds three types and gameId equals the second of them, so pos becomes 2 because the
        // fixed entry sits at index 0.
        typeList.forEachIndexed { index, sudGameType ->
            if (sudGameType.gameId == gameId) {
                pos = index
            }
        }
        mBinding.recyclerView.apply {
            val mAdapter = object : BaseQuickAdapter<SudGameType, BaseViewHolder>(R.layout.item_game_type_screen_list,
                typeList) {
                override fun convert(helper: BaseViewHolder, item: SudGameType) {
                    val tvText = helper.getView<AppCompatTextView>(R.id.tv_text)
                    tvText.text = item.gameName
                    tvText.setBackgroundResource(
                        if (pos == helper.absoluteAdapterPosition) R.drawable.shape_game_type_screen_bg_1 else R.drawable.shape_game_type_screen_bg_0
                    )
                    tvText.setTextColor(
                        ColorUtils.getColor(
                            if (pos == helper.absoluteAdapterPosition) R.color.white
                            else R.color.color_333333
                        )
                    )
                }
            }
            mAdapter.setOnItemClickListener { _, _, position ->
                pos = position
                // Rebinds every cell so convert clears the old highlight and draws the new one
                // from pos.
                mAdapter.notifyDataSetChanged()
            }
            adapter = mAdapter
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
        }
    }

    interface SelectGameTypeCallback {
        fun onSelectGameType(model: SudGameType)
    }
}
