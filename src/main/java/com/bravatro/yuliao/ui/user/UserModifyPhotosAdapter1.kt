/*
 * Binds editable user photo tiles. An item with no URL becomes the add tile, and any other item
 * shows its photo, a delete button and a review mask driven by its legality value.
 */
package com.bravatro.yuliao.ui.user

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.user.bean.UserPhoto
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R

class UserModifyPhotosAdapter1(list: List<UserPhoto>) :
    BaseQuickAdapter<UserPhoto, BaseViewHolder>(
        R.layout.list_item_user_photos_modify1, list
    ) {

    override fun convert(helper: BaseViewHolder, item: UserPhoto) {
        if (item.getPhotoUrl().isNullOrEmpty()) {
            helper.setImageResource(R.id.iv_image, R.drawable.ic_circle_image_add1)
            // setGone with false hides the view, so the add tile has no delete button or mask.
            helper.setGone(R.id.iv_delete, false)
            helper.setGone(R.id.legality_mask, false)
        } else {
            helper.setGone(R.id.iv_delete, true)
            // Registers iv_delete so its taps reach the adapter's child click listener rather than
            // the item click.
            helper.addOnClickListener(R.id.iv_delete)
            ImageLoadUtils.loadSmallRoundBackground(
                mContext,
                item.getPhotoUrl(),
                helper.getView(R.id.iv_image)
            )
            // Legality 0 hides the mask, and 1 and 2 show it with their own labels. Any other
            // nonzero value shows the mask with whatever text it already holds.
            helper.getView<AppCompatTextView>(R.id.legality_mask).visibility =
                if (item.getLegality() == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (item.getLegality() == 1) {
                helper.setText(R.id.legality_mask, "审核中")
            } else if (item.getLegality() == 2) {
                helper.setText(R.id.legality_mask, "审核不通过")
            }
        }
    }
}
