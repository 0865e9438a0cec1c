/*
 * Pairs two Adapter extensions: getBindingView inflates a data-binding layout and stores its
 * binding in the root view's tag, and getBinding later reads that tag back from an item view.
 * Views must come from getBindingView before getBinding runs on them.
 */
package com.bravatro.yuliao.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R

/**
 * 通过 DataBinding 加载布局，并将 binding 保存到根视图的 tag 中
 */
fun RecyclerView.Adapter<BaseViewHolder>.getBindingView(
    layoutResId: Int,
    parent: ViewGroup?,
    inflater: LayoutInflater
): View? {
    val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    if (binding != null) {
        val view: View = binding.root
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)
        return view
    }
    return null
}

/**
 * 从 itemView 的 tag 中取出 binding 并立即刷新绑定
 */
fun <T> RecyclerView.Adapter<BaseViewHolder>.getBinding(itemView: View): T {
    // Throws if the view was not created by getBindingView, because the tag is then missing.
    val binding =
        itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    binding.setVariable(BR.hotInfo, itemView)
    binding.executePendingBindings()
    // Unchecked cast, so choosing the wrong T fails only where the caller uses the result.
    return binding as T
}
