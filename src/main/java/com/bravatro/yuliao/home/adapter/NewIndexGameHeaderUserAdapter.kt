/*
 * Binds online playmate rows. Each row shows the avatar and the game name, and puts a looping
 * frame animation into iv_live.
 */
package com.bravatro.yuliao.home.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.room.bean.OnlinePlaymateModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class NewIndexGameHeaderUserAdapter : BaseQuickAdapter<OnlinePlaymateModel, BaseViewHolder>(
    R.layout.item_new_index_game_header_user_list) {
    override fun convert(helper: BaseViewHolder, item: OnlinePlaymateModel) {
        ImageLoadUtils.loadAvatar(helper.getView<ImageView>(R.id.iv_image), item.avatar)

        helper.setText(R.id.tv_game_type, item.gameName)

        // The cast requires this drawable resource to be a frame animation. Any other type throws
        // ClassCastException when the row binds.
        val drawable =
            ResourceUtils.getDrawable(R.drawable.new_home_voice_black_bg) as AnimationDrawable

        drawable.start()
        // The animation is started first, and isOneShot is set afterwards. Because isOneShot is
        // false, the animation keeps looping rather than stopping after one pass.
        drawable.isOneShot = false
        helper.getView<AppCompatImageView>(R.id.iv_live).setImageDrawable(drawable)
    }
}
