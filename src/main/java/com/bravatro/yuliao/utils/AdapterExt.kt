/*
 * Extensions that let a RecyclerView adapter create item views through data binding and later get
 * the binding back from the view, which is stored under the BaseQuickAdapter_databinding_support
 * tag.
 */
package com.bravatro.yuliao.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R

fun RecyclerView.Adapter<BaseViewHolder>.getBindingView(layoutResId: Int, parent: ViewGroup?,inflater: LayoutInflater): View? {
    val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    // Returns null when DataBindingUtil yields no binding, so callers need another way to build
    // the view in that case.
    return if (null != binding) {
        val v = binding.root
        v.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        v
    } else {
        null
    }
}

fun <T> RecyclerView.Adapter<BaseViewHolder>.getBinding(itemView: View): T {
    // The view must come from getBindingView; otherwise the tag is absent and the cast throws.
    return (itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding).apply {
        // 46 is the generated binding variable id that receives the item view
        setVariable(BR.hotInfo, itemView)
        executePendingBindings()
    } as T
}
