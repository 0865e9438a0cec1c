/*
 * Lists owned entry cars with image, name, remaining time and an in-use marker read from isUsing.
 * check writes the integer using field as 1 or 0 when a car is applied or removed, then redraws.
 */
package com.bravatro.yuliao.decoration.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity

/**
 * 我的装扮-进场座驾-我的座驾adapter
 */
class NewMyCarAdapter : BaseQuickAdapter<CarInfo, BaseViewHolder>(R.layout.item_new_my_car) {

    var select = -1

    override fun convert(helper: BaseViewHolder, item: CarInfo) {
        ImageLoadUtils.loadImage(helper.getView<ImageView>(R.id.iv_image), item.pic)
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_time, NewMyDecorationActivity.timeToString(expireTime = item.expireTime))
            .setGone(R.id.tv_select, item.isUsing)
            .setGone(R.id.tv_time, item.status != 2)
    }

    fun check(info: CarInfo, used: Boolean) {
        if (ListUtils.isListEmpty(data)) return
        // Matching is by carId. The info object passed in is set as well, so it agrees with the
        // matching list entry even when it is a different instance.
        data.forEachIndexed { index, carInfo ->
            if (info.carId == carInfo.carId) {
                select = index
                carInfo.using = if (used) 1 else 0
                info.using = if (used) 1 else 0
            } else {
                // Applying a car sets every other car's using to 0; removing one leaves the others
                // unchanged.
                carInfo.using = if (used) 0 else carInfo.using
            }
        }
        recyclerView ?: return
        notifyDataSetChanged()
    }
}
