/*
 * Hosts the circle video and photo viewer: the static start methods pack their arguments into
 * intent extras, and onCreate passes those extras unchanged as arguments to a CircleVideoFragment
 * placed in fl_content. A bottom comment panel slides up through showCircleCommentPop, which also
 * gives the video fragment the circle being commented on. It slides away through hideComment,
 * which then removes the comment fragment, and back presses close the panel before leaving the
 * activity. A CommentFastShowEvent on RxBus loads its emoticon image and plays it on the emoticon
 * rain view. Time spent resumed is summed and reported as a view event on destroy.
 */
package com.mellador.siyu.circle.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.emoticon.EmoticonRainView
import com.mellador.siyu.circle.event.CommentFastShowEvent
import com.mellador.siyu.circle.fragment.CircleContentFragment
import com.mellador.siyu.circle.fragment.CircleVideoFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CircleVideoActivity : BaseActivity() {
 /**
  * Clock reading taken at the latest onResume; 0 means the activity was never resumed, and in that
  * case the time bookkeeping is skipped.
  */
 private   var inTime = 0L
 /**
  * Accumulated resumed time, in the units of CurrentTimeUtils.getCurrentTime, uploaded in
  * onDestroy.
  */
 private   var stayTime = 0L
 /**
  * True while the span begun at the latest onResume has not yet been added to stayTime.
  */
 private   var spanOpen = false
 private   lateinit var boxCircleComment: LinearLayout
 /**
  * Assigned only in showCircleCommentPop, and hideComment removes this instance, so the panel must
  * have been shown before it is hidden.
  */
 private   lateinit var circleCommentFragment: CircleContentFragment
    lateinit var emoticonRainView: EmoticonRainView

    companion object {

        const val TAG = "tag"

        @JvmStatic
        @JvmOverloads
        fun startPhotoCircle(
            context: Context,
            position: Int,
            circle: MeCircleBean,
            businessModule: String,
            pageName: String = "image_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            // circle_type, type and the other keys set by these starters reach CircleVideoFragment
            // unchanged as its arguments.
            bundle.putInt("circle_type", CircleVideoFragment.TYPE_PHOTO)
            bundle.putInt("photo_position", position)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            // Fields that cannot be serialized are cleared first, because putSerializable needs
            // the whole object graph to be serializable.
            circle.clearNotSerializableObject()
            bundle.putSerializable("circle", circle)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startVideoCache(
            context: Context,
            cacheIndex: Int,
            businessModule: String,
            pageName: String = "video_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", CircleVideoFragment.TYPE_LIST_USE_CACHE)
            bundle.putInt("cache_index", cacheIndex)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startSingleVideoPage(
            context: Context,
            circleId: String,
            businessModule: String,
            pageName: String = "video_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("type", CircleVideoFragment.TYPE_SINGLE)
            bundle.putString("circle_id", circleId)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * 直接显示这条动态（特定推荐动态）
         */
        @JvmStatic
        @JvmOverloads
        fun startVideoWithSpecifiedCircle(
            context: Context,
            circle: MeCircleBean,
            businessModule: String,
            pageName: String = "video_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("circle_type", CircleVideoFragment.TYPE_VIDEO)
            bundle.putInt("type", CircleVideoFragment.TYPE_LIST_BRING_A_CIRCLE)
            circle.clearNotSerializableObject()
            bundle.putSerializable("circle", circle)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_video)
        // After the activity is recreated, the fragment manager restores the fragment under TAG,
        // so that fragment is reused; only a newly created fragment receives the intent extras as
        // arguments.
        var f = supportFragmentManager.findFragmentByTag(TAG)
        if (f == null) {
            f = CircleVideoFragment()
            f.arguments = intent.extras
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, f, TAG)
            .commitAllowingStateLoss()

        boxCircleComment = findViewById(R.id.box_circle_comment)
        // Posted so it runs after layout, when height is known: translating by the full height
        // parks the panel just below its own bottom edge, which is the start point for the
        // slide-up in showCircleCommentPop.
        boxCircleComment.post {
            boxCircleComment.translationY = boxCircleComment.height.toFloat()
            boxCircleComment.visibility = View.GONE
        }
        findView<View>(R.id.hide_circle_comment).setOnClickListener {
            hideComment()
        }
        emoticonRainView = findViewById(R.id.emoticon_rain)
        // Bound to destroy so the subscription ends with the activity, and also added to
        // mCompositeDisposable; events are observed on the main thread because the handler touches
        // views.
        val disposable = RxBus.get().toFlowable(CommentFastShowEvent::class.java)
            .compose<CommentFastShowEvent>(this.bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: CommentFastShowEvent? ->
                if (TextUtils.isEmpty(event!!.fastEmoticonImg)) {
                    return@subscribe
                }
                // The image is requested at 32dp by 32dp, and Glide keeps both source and
                // transformed data in its disk cache.
                ImageLoadUtils.loadUrl2Bitmap( this,
                    event.fastEmoticonImg, DiskCacheStrategy.ALL, ScreenUtils.dp2px(32F), ScreenUtils.dp2px(32F), object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The thumbnail size equals the loaded bitmap's own size, so the image
                            // is not shrunk further before it goes to the rain view.
                            val bitmap = ThumbnailUtils.extractThumbnail(
                                resource,
                                 resource.width, resource.height
                            )
                            emoticonRainView.visibility = View.VISIBLE
                            emoticonRainView.setImgBitmap(bitmap)
                            emoticonRainView.start()

                        }
                    })
            }
        mCompositeDisposable?.add(disposable)
        StatusBarUtil.StatusBarLightMode(this, false)
    }

    private fun hideComment() {
        // Slides the panel down by its height; only when the animation ends is the panel hidden
        // and the comment fragment removed, so the comments stay visible during the slide.
        boxCircleComment.animate()
            .translationY(boxCircleComment.height.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    boxCircleComment.visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .remove(circleCommentFragment)
                        .commitAllowingStateLoss()
                }
            })
            .start()

    }

    fun showCircleCommentPop(meCircleBean: MeCircleBean?) {
        boxCircleComment.visibility = View.VISIBLE
        // Clearing the listener drops the one set by hideComment; otherwise its onAnimationEnd
        // would run when this slide-up finishes, hiding the panel and removing the new fragment.
        boxCircleComment.animate()
            .translationY(0f)
            .setListener(null)
            .start()
        // A new comment fragment is built on each call and replaces whatever fragment is in
        // fl_circle_comment.
        circleCommentFragment = CircleContentFragment.justShowComment(
            meCircleBean?.id, businessModule,
            "second_dynamic_details"
        )
        val f = supportFragmentManager.findFragmentByTag(TAG)
        // When the video fragment is present, it receives the circle being commented on and acts
        // as the share-dialog click handler of the comment fragment.
        if (f is CircleVideoFragment ) {
            f.setShareCircle(meCircleBean)
            circleCommentFragment.setShareDialogItemClick(f)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_circle_comment, circleCommentFragment, "circleCommentFragment")
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // While the comment panel is open, back closes the panel instead of leaving the activity.
        if (boxCircleComment.visibility == View.VISIBLE) {
            hideComment()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        // Marks the start of a resumed span that onStop, or onDestroy when onStop has not already
        // counted it, measures up to its own time.
        inTime = CurrentTimeUtils.getCurrentTime()
        spanOpen = true
        super.onResume()
    }

    override fun onStop() {
        if (inTime != 0L) {
            // Adds the span from the latest onResume to now to the total.
            stayTime += (CurrentTimeUtils.getCurrentTime() - inTime)
            spanOpen = false
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (inTime != 0L) {
            // Adds the span from the latest onResume to now unless onStop already counted it, then
            // uploads the running total under circle_video_iresidence_time.
            if (spanOpen) {
                stayTime = stayTime + (CurrentTimeUtils.getCurrentTime() - inTime)
            }
            uploadViewEvent("circle_video_iresidence_time", stayTime)
        }
        super.onDestroy()
    }
}
