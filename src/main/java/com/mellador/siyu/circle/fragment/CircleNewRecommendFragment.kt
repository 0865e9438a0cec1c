/*
 * Shows the recommended circle feed with two extra list headers: a publish-status header for a
 * post being sent and a topic header with up to four topics. The publish header is driven by state
 * codes from the listener on PublishVm.get(). Code 2 adds the header and starts a progress poll
 * every 500 ms. Code 4 switches it to a failure view, and code 3 switches it to a success view.
 * Every delayed task goes through one main-thread handler, so removeHeader and onDestroyView clear
 * them all in one call.
 */
package com.mellador.siyu.circle.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.MainActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.CircleNewTopicHeaderBinding
import com.bravatro.yuliao.databinding.CirclePublishHeaderBinding
import com.mellador.siyu.circle.activity.PublishActivity
import com.mellador.siyu.circle.activity.TopicDetailActivity
import com.mellador.siyu.circle.adapter.CircleTopAdapter
import com.mellador.siyu.circle.viewmodel.CircleListVm
import com.mellador.siyu.circle.viewmodel.PublishVm
import com.mellador.siyu.circle.viewmodel.TopicListVm
import com.mellador.siyu.circle.widget.TopicSelectActivity

@ActLayoutRes(R.layout.layout_refresh_rv)
class CircleNewRecommendFragment : CirclePlazaChildFragment() {

    /**
     * Assigned only in addTopicHeader, so refreshTopic must not run before it.
     */
    private lateinit var topicListVm: TopicListVm

    /**
     * Inflated lazily against the recycler view without attaching, so it is first touched after
     * mBinding exists; its root's parent tells addHeader whether the header is already in the
     * adapter.
     */
    private val circlePublishHeaderBinding: CirclePublishHeaderBinding by lazy { CirclePublishHeaderBinding.inflate(LayoutInflater.from(context),mBinding.recyclerView,false) }

    private val circleNewTopicHeaderBinding: CircleNewTopicHeaderBinding by lazy {
        CircleNewTopicHeaderBinding.inflate(
            LayoutInflater.from(context),
            mBinding.recyclerView,
            false
        )
    }

    /**
     * Runs both the progress poll and the delayed header removal, so
     * removeCallbacksAndMessages(null) cancels both at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val progressUpdateTask: Runnable = object : Runnable {
        override fun run() {
            // 每次更新时去获取当前的发布进度
            val progress = PublishVm.get().uploadProgress
            // The task reposts itself only while progress is zero or more, so a negative value
            // ends the polling loop.
            if (progress >= 0) {
                // 更新TextView的进度显示
                circlePublishHeaderBinding.tvProgress.text = "$progress%"
                circlePublishHeaderBinding.pbProgress.progress = progress
                // 继续往Handler发送消息，保证后续更新
                    // 延时0.5秒再次更新进度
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
        // Lets the header views show even when the list has no items.
        adapter.setHeaderAndEmpty(true)
        // Restores the publish header for a send that began before this view was created.
        if(PublishVm.get().hasSent()){
            addHeader()
        }

        // The listener holds this fragment's bindings, so onDestroyView clears it again.
        PublishVm.get().setStateListener { stateCode->
            when(stateCode){
                1->{
                    removeHeader()
                }
                2->{
                    // 准备发布，显示发布布局（图片，进度）
                    addHeader()
                }
                4->{
                    // Stops the progress poll so it cannot overwrite the failure text with a
                    // percentage.
                    handler.removeCallbacksAndMessages(null)
                    circlePublishHeaderBinding.tvTip.text = "圈子发布失败！"
                    circlePublishHeaderBinding.tvTip.setTextColor(Color.parseColor("#FF5B68"))
                    circlePublishHeaderBinding.ivCancel.visibility = View.VISIBLE
                    circlePublishHeaderBinding.tvResend.visibility = View.VISIBLE
                    circlePublishHeaderBinding.tvProgress.visibility = View.GONE
                    circlePublishHeaderBinding.pbProgress.visibility = View.GONE
                }
                3->{
                    circlePublishHeaderBinding.tvTip.text = "圈子发布成功"
                    circlePublishHeaderBinding.pbProgress.progress = 100
                    circlePublishHeaderBinding.tvProgress.text = "100%"
                    circlePublishHeaderBinding.ivCancel.visibility = View.GONE
                    // Keeps the success text visible for 1.5 s before the header is removed; the
                    // removal also clears any remaining progress poll.
                    handler.postDelayed({
                        removeHeader()
                    },1500)
                    // Reloads the feed and then resets PublishVm, so hasSent no longer re-adds the
                    // header on the next view creation.
                    refresh(true, true)
                    PublishVm.get().reset()
                }
            }
        }
        addTopicHeader()
    }



    private val topAdapter =
        CircleTopAdapter()
    /**
     * Adds the topic header, sets up a two-column grid for it and then loads the topics; the view
     * model must be created before refreshTopic runs.
     */
    private fun addTopicHeader() {
        adapter.addHeaderView(circleNewTopicHeaderBinding.root)
        topicListVm = VmProviders.of(this).get(TopicListVm::class.java)
        topicListVm.headDefault = true
        circleNewTopicHeaderBinding.tvMoreTopic.setOnClickListener {
            startActivity(Intent(requireContext(), TopicSelectActivity::class.java))
        }
        circleNewTopicHeaderBinding.rvTopicHeader.layoutManager = GridLayoutManager(requireContext(),2)
        circleNewTopicHeaderBinding.rvTopicHeader.adapter = topAdapter
        topAdapter.setOnItemClickListener { adapter, view, position ->
            val item: TopicListBean.RowsBean = adapter.data[position] as TopicListBean.RowsBean
            // An item with id "-1" opens the topic picker instead of a topic detail page.
            if (item.id == "-1") {
                startActivity(Intent(requireContext(), TopicSelectActivity::class.java))
            } else {
                uploadClickEvent("list_topic_button")
                TopicDetailActivity.start(
                    mContext,
                    TopicSearchBean(
                        item.id,
                        item.text,
                        item.picUrl
                    )
                )
            }
        }
        refreshTopic()
    }

    /**
     * On error the whole topic header is hidden; otherwise at most the first four topics are
     * shown.
     */
    private fun refreshTopic() {
        topicListVm.loadData(false)
            .compose(bindToDestroy())
            .doOnError {
                circleNewTopicHeaderBinding.root.visibility = View.GONE
            }
            .subscribe({ list ->
                val rowsBeanList = ArrayList<TopicListBean.RowsBean>()
                // With 6 topics, size > 3 holds and subList(0, 4) keeps 4; with 2 topics,
                // subList(0, 2) keeps both.
                if (list.size > 3) {
                    rowsBeanList.addAll(list.subList(0, 4))
                } else {
                    rowsBeanList.addAll(list.subList(0, list.size))
                }
                topAdapter.setNewData(rowsBeanList)
                // The header appears only with two or more topics; a single topic hides it just
                // like an empty list.
                circleNewTopicHeaderBinding.root.visibility = if (rowsBeanList.size > 1) View.VISIBLE else View.GONE
            }, {})
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.iv_icon,R.id.tv_tip->{
                uploadViewEvent("circle_d_l_failed", "blank")

                // Taps are ignored while a send is still in progress; otherwise the publish screen
                // reopens only when cached media exists.
                if(PublishVm.get().isPublishing()) return
                if(PublishVm.get().hasVideoOrPhotoCache()){
                    PublishActivity.startWithCache(activity)
                    removeHeader()
                }
            }
            R.id.iv_cancel->{
                uploadViewEvent("circle_d_l_failed", "cancel")
                // The header is removed and the publish state reset only after the user confirms.
                dialogManager?.showOkCancelDialog("确定放弃发布此动态？", true) {
                    removeHeader()
                    PublishVm.get().reset()
                }
            }
            R.id.tv_resend->{
                uploadViewEvent("circle_d_l_failed", "resend")
                // Does nothing when MainActivity.instance is null.
                MainActivity.instance?.rePublishCircle()
            }
        }

    }

    /**
     * Also cancels every pending handler task, including the progress poll and a queued delayed
     * removal.
     */
    private fun removeHeader(){
        handler.removeCallbacksAndMessages(null)
        adapter.removeHeaderView(circlePublishHeaderBinding.root)
    }

    private fun addHeader() {

            // Without a pending publish event there is nothing to show, so the header is not
            // added.
            val event = MainActivity.instance?.circlePublishEvent?:return
            mBinding.recyclerView.smoothScrollToPosition(0)
            // If the header is already attached, only the old poll is cancelled, so one progress
            // loop runs after the repost below.
            if(circlePublishHeaderBinding.root.parent != null){
                // 重复调用addHeader
                handler.removeCallbacksAndMessages(null)
            }else{
                adapter.addHeaderView(circlePublishHeaderBinding.root)
            }
            // A video cover takes priority; otherwise the first entry of event.data is shown, and
            // with neither the icon is left unchanged.
            if(!event.videoCoverStr.isBlank()){
                circlePublishHeaderBinding.ivIcon.load(event.videoCoverStr)
            }else if(!event.data.isNullOrEmpty()){
                circlePublishHeaderBinding.ivIcon.load(event.data[0])
            }
            circlePublishHeaderBinding.ivCancel.visibility = View.VISIBLE
            circlePublishHeaderBinding.tvResend.visibility = View.GONE
            circlePublishHeaderBinding.tvProgress.visibility = View.VISIBLE
            circlePublishHeaderBinding.pbProgress.visibility = View.VISIBLE
            circlePublishHeaderBinding.pbProgress.progress = 0
            circlePublishHeaderBinding.tvProgress.text = "0%"
            circlePublishHeaderBinding.tvTip.text = "圈子正在发布中，请耐心等待..."
            circlePublishHeaderBinding.tvTip.setTextColor(Color.parseColor("#2C2C2C"))
            // Resets the view to 0% first, then starts polling after 500 ms.
            handler.postDelayed(progressUpdateTask,500)
    }

    companion object{
        @JvmStatic
        fun newInstance(): CircleNewRecommendFragment {
            val fragment = CircleNewRecommendFragment()
            val args = Bundle()
            // Type 4 goes both into the arguments and to putModuleByType.
            args.putInt("type", CircleListVm.NEW)
            args.putBoolean("enableSwipeRefresh", true)
            putModuleByType(args,CircleListVm.NEW)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        // Cancels pending tasks and detaches the listener before the bindings they touch go away.
        handler.removeCallbacksAndMessages(null)
        PublishVm.get().setStateListener(null)
        super.onDestroyView()
    }
}
