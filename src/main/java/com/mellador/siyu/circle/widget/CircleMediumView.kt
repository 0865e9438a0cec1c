/*
 * A view that shows a circle post's media in one of four layouts: a video cover with a play icon,
 * a single picture, a fixed row of three pictures, or a grid for other picture counts. setData
 * hides every layout first and then shows the one chosen by the post's content. Images load with
 * 8dp rounded corners. Taps go to the caller's item listener with the tapped picture's index or,
 * in the grid when no listener is given, open the post's detail page.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.LayoutCircleMediumViewBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.circle.activity.CircleDetailActivity
import com.mellador.siyu.circle.adapter.CircleOnPlayListener

class CircleMediumView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout, so the binding's views are children of this view.
     */
    private val mBinding = LayoutCircleMediumViewBinding.inflate(LayoutInflater.from(context),this , true)

    fun setData(item: MeCircleBean,
                absoluteAdapterPosition: Int,
                businessModule: String?,
                pageName: String?,
                onPlayListener: CircleOnPlayListener?,
                onItemClickListener: BaseQuickAdapter.OnItemClickListener?) {
        // Every layout is hidden first because setData may run again on the same view with another
        // post; otherwise an earlier post's layout would stay visible.
        mBinding.ivSinglePic.visibility = GONE
        mBinding.recyclerViewPic.visibility = GONE
        mBinding.clThreePic.visibility = GONE
        mBinding.videoCover.visibility = GONE
        mBinding.ivPlayVideo.visibility = GONE
        //视频
        if (!item.video.isNullOrEmpty()) {
            mBinding.videoCover.visibility = VISIBLE
            mBinding.ivPlayVideo.visibility = VISIBLE
            // Without a cover image, the video URL itself is passed to the image loader.
            var url = if (!item.videoCover.isNullOrEmpty()) ImageLoadUtils.setImageUrl(item.videoCover) else item.video
            ImageLoadUtils.loadRectImage(context, url, mBinding.videoCover, SizeUtils.dp2px(8f))
            onItemClickListener?.let {
                mBinding.videoCover.setOnClickListener {
                    // The video tap is reported with position -1, apart from the picture indices 0
                    // and up.
                    onItemClickListener.onItemClick(null, null, -1)
                }
            }
        } else if (item?.attachmentsUrl != null && item?.attachmentsUrl!!.size > 0) {
            //设置图片
            when (item.attachmentsUrl.size) {
                1 -> {
                    mBinding.ivSinglePic.visibility = VISIBLE
                    ImageLoadUtils.loadRectImage(context, ImageLoadUtils.setImageUrl(item.attachmentsUrl[0]), mBinding.ivSinglePic, SizeUtils.dp2px(8f))
                    // Taps on the single and three-picture layouts are wired only when a listener
                    // is given.
                    onItemClickListener?.let {
                        mBinding.ivSinglePic.setOnClickListener {
                            onItemClickListener.onItemClick(null, null,0)
                        }
                    }
                }
                3 -> {
                    mBinding.clThreePic.visibility = VISIBLE
                    ImageLoadUtils.loadRectImage(context, ImageLoadUtils.setImageUrl(item.attachmentsUrl[0]), mBinding.ivPic1, SizeUtils.dp2px(8f))
                    ImageLoadUtils.loadRectImage(context, ImageLoadUtils.setImageUrl(item.attachmentsUrl[1]), mBinding.ivPic2, SizeUtils.dp2px(8f))
                    ImageLoadUtils.loadRectImage(context, ImageLoadUtils.setImageUrl(item.attachmentsUrl[2]), mBinding.ivPic3, SizeUtils.dp2px(8f))
                    onItemClickListener?.let {
                        mBinding.ivPic1.setOnClickListener {
                            onItemClickListener.onItemClick(null, null,0)
                        }
                        mBinding.ivPic2.setOnClickListener {
                            onItemClickListener.onItemClick(null, null,1)
                        }
                        mBinding.ivPic3.setOnClickListener {
                            onItemClickListener.onItemClick(null, null,2)
                        }
                    }
                }
                else -> {
                    mBinding.recyclerViewPic.apply {
                        visibility = VISIBLE
                        // Two or four pictures get two columns and any other count gets three, so
                        // five pictures lay out as a row of three and a row of two.
                        layoutManager = GridLayoutManager(context, if (item.attachmentsUrl.size == 2 || item.attachmentsUrl.size == 4) 2 else 3)
                        var adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_image, item.attachmentsUrl) {
                            override fun convert(helper: BaseViewHolder, item: String) {
                                ImageLoadUtils.loadRectImage(context, ImageLoadUtils.setImageUrl(item), helper.getView(R.id.iv_image), SizeUtils.dp2px(8f))
                            }
                        }
                        // With no caller listener, a grid tap stops audio for this row's position,
                        // logs either a mood or a general detail click, and opens the post's
                        // detail page; here item is the post, not the picture URL.
                        adapter?.setOnItemClickListener { adapter, view, position ->
                            if (onItemClickListener == null) {
                                onPlayListener?.stopAudio(absoluteAdapterPosition)
                                if (item.isMood){
                                    UploadPointUtils.uploadClick("circle_b", "circle_b", "mood_dynamic")
                                }else{
                                    // A null module or page name is logged as an empty string.
                                    UploadPointUtils.uploadClick(businessModule?:"", pageName?:"", "dynamic_details_universal")
                                }
                                CircleDetailActivity.start(context, item.id, item.me.uid, businessModule)
                            } else {
                                onItemClickListener.onItemClick(adapter, view, position)
                            }
                        }
                        this.adapter = adapter
                        setHasFixedSize(true)
                        // Nested scrolling is off so the enclosing list handles scrolling.
                        isNestedScrollingEnabled = false
                        setOnTouchInvalidPositionListener {
                            return@setOnTouchInvalidPositionListener false
                        }
                    }
                }
            }
        }
    }

}
