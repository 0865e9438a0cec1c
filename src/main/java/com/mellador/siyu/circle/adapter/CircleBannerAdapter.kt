/*
 * Shows circle banner pages in a banner view: the banner library inflates `banner_view_item` for
 * each page, wraps it in `CircleBannerVH`, and `onBind` hands each page's bean to that holder. The
 * holder then loads the bean's picture into the page's image view.
 */
package com.mellador.siyu.circle.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bravatro.xchat_android_core.circle.bean.CircleBannerBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CircleBannerAdapter : BaseBannerAdapter<CircleBannerBean, CircleBannerAdapter.CircleBannerVH>() {
    override fun onBind(
        holder: CircleBannerVH,
        data: CircleBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        // Binding is left entirely to the holder, so what a page shows is decided only in
        // `CircleBannerVH.bindData`.
        holder.bindData(data, position, pageSize)
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): CircleBannerVH {
        return CircleBannerVH(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_view_item
    }
    
    class CircleBannerVH(val itemView: View): BaseViewHolder<CircleBannerBean>(itemView) {
        override fun bindData(data: CircleBannerBean?, position: Int, pageSize: Int) {
            // A null bean leaves the page as it was, so a recycled page may still show its
            // previous picture.
            data ?: return
            val img = findView<ImageView>(R.id.banner_image)
            ImageLoadUtils.loadImage(img, data.bannerPicUrl)
        }
    }

}
