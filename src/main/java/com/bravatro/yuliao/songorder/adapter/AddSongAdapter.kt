/*
 * Shows the editable song-name rows of an add-songs list and keeps each row's text in its SongAdd
 * item as the user types. Each bind decides the delete and add buttons from the row's position and
 * the list size, then swaps the row's text watcher and filters before setting the text. The
 * watcher is kept in the EditText's tag, so a recycled row can drop the watcher of the item it
 * showed before. The delete and add clicks are only registered here and are handled by whoever
 * listens to the adapter.
 */
package com.bravatro.yuliao.songorder.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.songorder.SongAdd
import com.bravatro.xchat_android_library.utils.TextWatcherWrapper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ItemAddSongBinding
import com.bravatro.yuliao.ext.getBinding
import com.bravatro.yuliao.ext.getBindingView

import java.util.regex.Pattern

class AddSongAdapter : BaseQuickAdapter<SongAdd, BaseViewHolder>(R.layout.item_add_song) {

    /**
     * Inflates the row through its view binding and falls back to the base layout inflation when
     * that yields no view.
     */
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = getBindingView(layoutResId, parent, mLayoutInflater)
        return view ?: super.getItemView(layoutResId, parent)
    }

    override fun convert(helper: BaseViewHolder, item: SongAdd) {
        val binding = getBinding<ItemAddSongBinding>(helper.itemView)
        // setGone(id, true) shows a view. With 3 items, row 0 shows neither button, row 1 shows
        // only delete, and row 2 shows delete and add. With 10 items, the last row gets only
        // delete, so add disappears at ten rows.
        if (helper.adapterPosition == 0) {
            helper.setGone(R.id.iv_del, false)
            helper.setGone(R.id.iv_add, mData.size == 1)
        } else {
            if (helper.adapterPosition == mData.size - 1 && mData.size < 10) {
                helper.setGone(R.id.iv_del, true)
                helper.setGone(R.id.iv_add, true)
            } else {
                helper.setGone(R.id.iv_del, true)
                helper.setGone(R.id.iv_add, false)
            }
        }
        // Holders are recycled, so the old watcher must go first or edits would still be written
        // into the previous item.
        if (binding.etContent.tag is TextWatcher) {
            binding.etContent.removeTextChangedListener(binding.etContent.tag as TextWatcher)
        }
        val watcher = EditTextWatcher(item)
        // The watcher is attached before setText, so setting the text also writes the same value
        // back into item.name.
        binding.etContent.addTextChangedListener(watcher)
        binding.etContent.tag = watcher
        binding.etContent.filters = arrayOf(SongInputFilter(binding.etContent), InputFilter.LengthFilter(20))
        helper.setText(R.id.et_content, item.name)
        // Puts the cursor after the existing text.
        binding.etContent.setSelection(binding.etContent.length())
        // The last row takes focus, so a newly appended row is ready for typing.
        if (helper.adapterPosition == mData.size - 1) {
            binding.etContent.requestFocus()
        }
        helper.addOnClickListener(R.id.iv_del)
        helper.addOnClickListener(R.id.iv_add)
    }

    companion object {
        class SongInputFilter(editable: EditText) : InputFilter {
            var editable: EditText = editable
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
                // Only letters, digits, hyphen, underscore, space and the CJK range 4e00 to 9fa5
                // match. One bad character rejects the whole inserted chunk.
                if (!Pattern.compile("^[a-zA-Z0-9-_ \\x{4e00}-\\x{9fa5}]+$").matcher(source).find()) {
                    // An empty source, as from a deletion, is passed through with no toast.
                    if (!TextUtils.isEmpty(source) && source.isNotEmpty()) {
                        SingleToastUtil.showToast("只能输入中文、字母、数字、空格、短横杠及下划线")
                        return ""
                    }
                }
                return source
            }
        }
    }

     class EditTextWatcher(var item: SongAdd) : TextWatcherWrapper() {
        override fun afterTextChanged(s: Editable?) {
            // Keeps mData current, so callers read the names from the items and not from the
            // views.
            item.name = s?.toString()
        }

    }

}
