/*
 * Runs the newest-posts tab and shows a publish-status header on top of its list while a circle
 * post is being uploaded. `PublishVm` reports state changes through a listener: `addHeader` shows
 * the header and starts a 500 ms polling loop that copies the upload percentage into it. Failure
 * and success update the header, and `removeHeader` takes it down. Every path cancels all pending
 * `handler` work, so only one polling loop or delayed removal is ever queued. `onDestroyView`
 * clears both the handler and the listener.
 */
package com.mellador.siyu.circle.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.CirclePublishHeaderBinding
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.viewmodel.CircleListVm
import com.mellador.siyu.circle.viewmodel.PublishVm

/**
 * 最新
 */
@ActLayoutRes(R.layout.layout_refresh_rv)
class CircleNewFragment : CirclePlazaChildFragment() {

    /**
     * Inflated against the RecyclerView so it gets list layout params without being attached; it
     * is first touched in `onFindViews`, after `mBinding` exists.
     */
    private val circlePublishHeaderBinding: CirclePublishHeaderBinding by lazy {
        CirclePublishHeaderBinding.inflate(
            LayoutInflater.from(context),
            mBinding.recyclerView,
            false
        )
    }

    private val handler = Handler()
    /**
     * Re-posts itself every 500 ms while progress is non-negative, for example 42 shows "42%". A
     * negative value ends the loop.
     */
    private val progressUpdateTask = object : Runnable {
        override fun run() {
            val uploadProgress = PublishVm.get().uploadProgress
            if (uploadProgress >= 0) {
                circlePublishHeaderBinding.tvProgress.text = "$uploadProgress%"
                circlePublishHeaderBinding.pbProgress.progress = uploadProgress
                handler.postDelayed(this, 500)
            }

        }
    }

    override fun onFindViews() {
        super.onFindViews()
        circlePublishHeaderBinding.ivIcon.setOnClickListener(this)
        circlePublishHeaderBinding.tvTip.setOnClickListener(this)
        circlePublishHeaderBinding.ivCancel.setOnClickListener(this)
        circlePublishHeaderBinding.tvResend.setOnClickListener(this)
        // Lets the header show together with the empty view, so the status stays visible when the
        // list has no posts.
        adapter.setHeaderAndEmpty(true)
        if (PublishVm.get().hasSent()) {
            // Restores the header when the view is rebuilt while a send is still under way.
            addHeader()
        }
        // 1: reset, 2: sending, 3: success, 4: failed
        PublishVm.get().setStateListener {
            when (it) {
                4 -> {
                    // Stops the progress polling so it can't overwrite the failure text and hidden
                    // progress views.
                    handler.removeCallbacksAndMessages(null)
                    circlePublishHeaderBinding.tvTip.text = "圈子发布失败！"
                    circlePublishHeaderBinding.tvTip.setTextColor(Color.parseColor("#FF5B68"))
                    circlePublishHeaderBinding.ivCancel.isVisible = true
                    circlePublishHeaderBinding.tvResend.isVisible = true
                    circlePublishHeaderBinding.tvProgress.isVisible = false
                    circlePublishHeaderBinding.pbProgress.isVisible = false
                }

                3 -> {
                    circlePublishHeaderBinding.tvTip.text = "圈子发布成功"
                    circlePublishHeaderBinding.pbProgress.progress = 100
                    circlePublishHeaderBinding.tvProgress.text = "100%"
                    circlePublishHeaderBinding.ivCancel.isVisible = false
                    // Leaves the finished header up for 1.5 s before removing it; a later
                    // `removeHeader` or `addHeader` cancels this pending removal.
                    handler.postDelayed({
                        removeHeader()
                    }, 1500)
                    // Reloads the list so the new post appears, then resets the publish state for
                    // the next post.
                    refresh(true, true)
                    PublishVm.get().reset()
                }

                1 -> {
                    removeHeader()
                }

                2 -> {
                    addHeader()
                }

            }
        }

    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_icon, R.id.tv_tip -> {
                uploadViewEvent("circle_d_l_failed", "blank")
                // Taps are ignored while an upload runs; otherwise the publish screen reopens with
                // the cached media.
                if (PublishVm.get().isPublishing) {
                    return
                }
                if (PublishVm.get().hasVideoOrPhotoCache()) {
                    PublishActivity.startWithCache(activity)
                    removeHeader()
                }
            }

            R.id.iv_cancel -> {
                uploadViewEvent("circle_d_l_failed", "cancel")
                // The header is removed and the publish state reset only after the user confirms.
                dialogManager?.showOkCancelDialog(
                    "确定放弃发布此动态？",
                    true
                ) {
                    removeHeader()
                    PublishVm.get().reset()
                }
            }

            R.id.tv_resend -> {
                uploadViewEvent("circle_d_l_failed", "resend")
                MainActivity.instance?.rePublishCircle()
            }
        }
    }

    private fun removeHeader() {
        // Clears every pending callback, including the progress loop and any delayed removal.
        handler.removeCallbacksAndMessages(null)
        adapter.removeHeaderView(circlePublishHeaderBinding.root)
    }

    private fun addHeader() {
        // Without a publish event there is nothing to preview, so the header is not shown.
        val circlePublishEvent = MainActivity.instance?.circlePublishEvent ?: return
        mBinding.recyclerView.smoothScrollToPosition(0)
        // Adds the header only once; if it is already attached, the pending callbacks are cleared
        // so that a second progress loop is not started.
        if (circlePublishHeaderBinding.root.parent == null) {
            adapter.addHeaderView(circlePublishHeaderBinding.root)
        }else{
            handler.removeCallbacksAndMessages(null)
        }
        // The video cover is preferred for the preview; otherwise the first media entry is used.
        if (circlePublishEvent.videoCoverStr.isNotBlank()) {
            circlePublishHeaderBinding.ivIcon.load(circlePublishEvent.videoCoverStr)
        } else if (!circlePublishEvent.data.isNullOrEmpty()) {
            circlePublishHeaderBinding.ivIcon.load(circlePublishEvent.data[0])
        }
        circlePublishHeaderBinding.ivCancel.isVisible = true
        circlePublishHeaderBinding.tvResend.isVisible = false
        circlePublishHeaderBinding.tvProgress.isVisible = true
        circlePublishHeaderBinding.pbProgress.isVisible = true
        circlePublishHeaderBinding.pbProgress.progress = 0
        circlePublishHeaderBinding.tvProgress.text = "0%"
        circlePublishHeaderBinding.tvTip.text = "圈子正在发布中，请耐心等待..."
        circlePublishHeaderBinding.tvTip.setTextColor(Color.parseColor("#2C2C2C"))
        // The first poll comes 500 ms after the header resets to 0%.
        handler.postDelayed(progressUpdateTask, 500)
    }

    override fun getEmptyView(erro: Throwable?): View {
        return super.getEmptyView(erro)
    }

    override fun onDestroyView() {
        // Runs before `super` so that neither pending posts nor the listener touch the header
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        PublishVm.get().setStateListener(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CircleNewFragment {
            // The arguments set type 4, turn off swipe refresh and add the module for that type
            // through `CirclePlazaChildFragment.putModuleByType`.
            val fragment = CircleNewFragment()
            val bundle = Bundle()
            bundle.putInt("type", CircleListVm.NEW)
            bundle.putBoolean("enableSwipeRefresh", false)
            CirclePlazaChildFragment.putModuleByType(bundle, CircleListVm.NEW)
            fragment.arguments = bundle
            return fragment
        }
    }
}
