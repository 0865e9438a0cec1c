/*
 * Recommended-circle list adapter whose item binding is done wholly by `BaseAdapter`, driven by
 * the layout and binding id passed in by the caller.
 */
package com.mellador.siyu.circle.adapter

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder

class CircleRecommendAdapter(layoutResId: Int, brid: Int) :
    BaseAdapter<MeCircleBean>(layoutResId, brid) {

    override fun convert(helper: BindingViewHolder?, item: MeCircleBean?) {
        // Only delegates, so items are bound exactly as the base adapter binds them.
        super.convert(helper, item)
    }
}
