/*
 * Binds room rows: the title, the online count as text, the avatar loaded into a shaped image
 * view, and an optional tag image. The list comes in through the constructor together with the row
 * layout.
 */
package com.bravatro.yuliao.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class MeMyRoomAdapter(layoutId:Int,data:List<FunRoomInfo>):BaseQuickAdapter<FunRoomInfo,BaseViewHolder>(layoutId,data) {
    override fun convert(helper: BaseViewHolder, item: FunRoomInfo) {
        helper.setText(R.id.tv_tp1_name,item.title)
            .setText(R.id.tv_tp1_hot_num,item.onlineNum.toString())
        // The final false argument is passed through to loadAvatar unchanged.
        ImageLoadUtils.loadAvatar(mContext,item.avatar,helper.getView<ShapeableImageView>(R.id.tp1),false)

        val img = helper.getView<ImageView>(R.id.img_tag)
        val tagPict: String = item.tagPict
        // The tag image loads only when tagPict is non-empty. Otherwise img_tag is cleared so a
        // reused row shows no image.
        if (tagPict.isNotEmpty()){
            ImageLoadUtils.loadImage(img,item.tagPict)
        } else {
            img.setImageDrawable(null)
        }
    }
}
