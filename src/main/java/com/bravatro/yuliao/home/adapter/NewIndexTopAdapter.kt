/*
 * Shows quick-entry tag tiles and, on a tap, sends the user into a randomly chosen room for that
 * tag. The isSmall flag picks both the tile layout and which image field is bound. The caller
 * passes the hosting fragment to itemClick. itemClick debounces the tap, logs an analytics click,
 * then asks HomeModel for candidate room ids and enters one when the result arrives.
 */
package com.bravatro.yuliao.home.adapter

import android.util.Pair

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.home.SquareViewBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.abtest.model.AbTestModel
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseFragment
import com.bravatro.yuliao.utils.UploadPointUtils

import com.tordarel.toast.SingleToastUtil

import java.util.Random

class NewIndexTopAdapter(private val isSmall: Boolean) : BaseQuickAdapter<SquareViewBean.FastTagBean, BaseViewHolder>(if (isSmall) R.layout.item_join_room_list_small else R.layout.item_join_room_list) {


    override fun convert(helper: BaseViewHolder, item: SquareViewBean.FastTagBean) {
        ImageLoadUtils.loadImage(helper.getView(R.id.iv_image), if (isSmall) item.icon else item.pict)

    }

    fun itemClick(baseFragment: BaseFragment, position: Int) {
        // Taps within 800 ms of the previous one are ignored.
        if (ViewUtils.isFastDoubleClick(800)) {
            return
        }

        //数据埋点
        UploadPointUtils.uploadClick("abtest", "party_recommend", "quick_enter",
            Pair.create("labNum", "party_recommend_quick_enter_abtest"),
            Pair.create("group_num", AbTestModel.getGroupNum("party_recommend_quick_enter_abtest").toString()))

        // position must be a valid index into mData, or this throws before any request is sent.
        val tagFastBean = mData[position]
        HomeModel.get().getTagFastRoom(tagFastBean.id.toString()).subscribe { data, throwable ->
            if (throwable == null) {
                if (data.isNullOrEmpty()) {
                    SingleToastUtil.showToast("暂无合适房间~")
                    return@subscribe
                }
                // One id is picked uniformly at random; with three ids, each has a one-in-three
                // chance. A picked id of 0 gets the same toast as an empty list.
                val roomId = data[Random().nextInt(data.size)]
                if (roomId == 0L) {
                    SingleToastUtil.showToast("暂无合适房间~")
                } else {
                    baseFragment.uploadClickEvent("${tagFastBean.id}_top")
                    EnterRoomUtil.get().enterRoom(baseFragment.context, roomId, 2, 106, -1, null);
                }
            } else {
                // On failure, the throwable's message is shown as a toast.
                SingleToastUtil.showToast(throwable.message)
            }
        }
    }

}
