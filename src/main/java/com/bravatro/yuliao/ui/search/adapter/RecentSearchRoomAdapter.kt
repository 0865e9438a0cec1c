/*
 * Binds AttentionRoomInfo rows through the base binding adapter, then sets the tv_room_id text to
 * the item's erbanNo prefixed with "ID:".
 */
package com.bravatro.yuliao.ui.search.adapter

import android.widget.TextView
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo
import com.bravatro.yuliao.R
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder

class RecentSearchRoomAdapter ( layoutResId: Int, brid: Int) : BaseAdapter<AttentionRoomInfo>(layoutResId,brid){

    /**
     * With a null item the string template prints null, so the text reads "ID:null".
     */
    override fun convert(helper: BindingViewHolder?, item: AttentionRoomInfo?) {
        super.convert(helper, item)
        (helper?.getView(R.id.tv_room_id) as TextView?)?.text="ID:${item?.erbanNo}"
    }
}
