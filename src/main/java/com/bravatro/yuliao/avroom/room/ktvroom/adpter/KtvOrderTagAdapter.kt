/*
 * Renders tag tabs for KTV song ordering. Each row shows its topName and is styled as selected
 * when the item equals select: white text, 16sp, bottom bar visible. Otherwise it is faded at 13sp
 * with the bar gone. The caller sets select and refreshes the list. convert then records the
 * selected row's position in selectInt.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.adpter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.yuliao.R

class KtvOrderTagAdapter() : BaseQuickAdapter<KtvTagListBean?, BaseViewHolder?>(R.layout.item_ktv_order_tag) {
    var select: KtvTagListBean? = null
    var selectInt = 0
    override fun convert(helper: BaseViewHolder?, item: KtvTagListBean?) {
        if (null == item) {
            return
        }


        val tvPing = helper?.getView<TextView>(R.id.tv_name)
        val tvBottom = helper?.getView<View>(R.id.v_bottom)

        // When topName is null or empty the text is not set, so a reused view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(item.topName) && tvPing != null) {
            tvPing.text = item.topName
        }
        // The match uses equals. selectInt changes only when the selected row is bound; it stays 0
        // until that happens and otherwise holds the last such position.
        if (item == select) {
            selectInt = helper?.layoutPosition ?: 0
            tvPing?.setTextColor(Color.parseColor("#FFFFFFFF"))
            tvPing?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            tvBottom?.visibility = View.VISIBLE
        } else {
            tvPing?.setTextColor(Color.parseColor("#73FFFFFF"))
            tvPing?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            tvBottom?.visibility = View.GONE
        }
    }
}
