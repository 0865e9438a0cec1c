/*
 * Wraps one prebuilt View as a single-item vlayout DelegateAdapter.Adapter, so a fixed view can
 * sit among other delegate adapters. simpleAdapter defaults the view type to 0 and the layout
 * helper to a SingleLayoutHelper, and @JvmOverloads gives Java callers the shorter overloads.
 */
package com.bravatro.yuliao.user

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class VLayoutHelper {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun simpleAdapter(view: View, itemViewType: Int = 0, layoutHelper: LayoutHelper = SingleLayoutHelper()): DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
            return CustomSimpleViewAdapter(view, layoutHelper, itemViewType)
        }

        class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    class CustomSimpleViewAdapter(val view: View, val layoutHelper: LayoutHelper = SingleLayoutHelper(), val itemViewType: Int) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every call wraps the same view instance, since the adapter only ever has one item.
            return VLayoutHelper.Companion.SimpleViewHolder(view)
        }

        /**
         * Left empty because the view is fully built before it is passed in.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }

        override fun onCreateLayoutHelper(): LayoutHelper {
            return layoutHelper
        }

        /**
         * The same type is returned for the only position, so each instance should get a distinct
         * itemViewType when several are combined in one DelegateAdapter.
         */
        override fun getItemViewType(position: Int): Int {
            return itemViewType
        }

        override fun getItemCount(): Int {
            return 1
        }

    }
}
