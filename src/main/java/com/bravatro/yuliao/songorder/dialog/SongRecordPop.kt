/*
 * A small drop-down menu for filtering song records. Each of its three text items passes a fixed
 * type code and label to the caller's callback, then closes the popup. The tv_my_sell entry is
 * hidden for users who are not on a mic, so TYPE_MY_SELL can only be reported by someone on a mic
 * when the popup is built.
 */
package com.bravatro.yuliao.songorder.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R

class SongRecordPop(
    var context: Context,
    var clickItem: (Int, String) -> Unit = { _: Int, _: String -> }
) : PopupWindow(), View.OnClickListener {
    private var mView: View? = null


    companion object {
        /**
         * These are the type codes passed as the first callback argument. Each is always paired
         * with the same label string.
         */
        val TYPE_ALL = 0
        val TYPE_MY = 1
        val TYPE_MY_SELL = 2

        fun create(
            context: Context,
            clickItem: (Int, String) -> Unit = { _: Int, _: String -> }
        ): SongRecordPop {
            return SongRecordPop(context, clickItem)
        }
    }

    init {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isOutsideTouchable = true
        mView = View.inflate(context, R.layout.pop_song_record, null)
        mView?.findViewById<View>(R.id.tv_all)?.setOnClickListener(this)
        mView?.findViewById<View>(R.id.tv_my)?.setOnClickListener(this)
        mView?.findViewById<View>(R.id.tv_my_sell)?.setOnClickListener(this)

        // This check runs only once, at construction, so a mic change while the popup exists does
        // not show or hide the item.
        if (!AvRoomDataManager.get().myIsOnMic()) {
            mView?.findViewById<View>(R.id.tv_my_sell)?.visibility = View.GONE
        }
        contentView = mView
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> {
                clickItem.invoke(TYPE_ALL, "全部")
                dismiss()
            }
            R.id.tv_my -> {
                clickItem.invoke(TYPE_MY, "我点的歌")
                dismiss()
            }
            R.id.tv_my_sell -> {
                clickItem.invoke(TYPE_MY_SELL, "我被点的歌")
                dismiss()
            }
        }
    }
}
