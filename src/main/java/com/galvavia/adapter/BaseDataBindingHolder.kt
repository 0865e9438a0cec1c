/*
 * View holder that binds its item view once, when the holder is built, and exposes the binding as
 * nullable dataBinding.
 */
package com.galvavia.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

open class BaseDataBindingHolder<DB : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: DB? = DataBindingUtil.bind<DB>(view)
}
