/*
 * Shows one task page of a floating task panel, chosen by a task index passed in the arguments.
 * Two shared flows on WorkFloatView drive it. personalWorkResultFlow supplies the task list and a
 * creation time, and countDownTimeFlow ticks the countdown for a locked task. setGiftList draws
 * the prize grid, then shows either the sub-task rows with a claim button or the locked countdown.
 * Claiming calls the reward API and, on success, opens a dialog whose callback posts a refresh
 * event over RxBus.
 */
package com.bravatro.yuliao.ui.widget

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.constraintlayout.widget.ConstraintLayout

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.ruffian.library.widget.RTextView
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.net.rxnet.RxNet
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmFragment
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.bindadapter.BaseAdapter
import com.bravatro.yuliao.bindadapter.BindingViewHolder
import com.bravatro.yuliao.databinding.FragmentWorkFloatDetailBinding
import com.bravatro.yuliao.databinding.ItemWorkFloatReceiveRewordBinding
import com.bravatro.yuliao.ui.im.RouterHandler
import com.bravatro.yuliao.utils.UploadPointUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The layout comes from this annotation, so the fragment inflates nothing itself.
 */
@ActLayoutRes(R.layout.fragment_work_float_detail)
class WorkFloatDetailFragment : BaseVmFragment<FragmentWorkFloatDetailBinding, BaseViewModel>() {
    private val TAG = "WorkFloatDetailFragment"
    /**
     * Network interface built once per fragment instance; only receiveTaskFloatReword uses it.
     */
    val api = RxNet.create(Api::class.java)
    /**
     * Serves as the position in both tasks and workImages, and as the number of days after
     * createTime before the task unlocks.
     */
    var index = 0
    /**
     * Stays 0 until the first result with a positive createTime arrives.
     */
    var createTime = 0L
    companion object{
        /**
         * The index goes into the arguments so it survives fragment recreation; onFindViews reads
         * it back.
         */
        fun newInstance(index: Int): WorkFloatDetailFragment {
            val args = Bundle()
            val fragment = WorkFloatDetailFragment()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One header image per task index, so index must stay within 0..3 for setGiftList.
     */
    private val workImages = listOf(R.drawable.img_gif_title1,R.drawable.img_gif_title2,R.drawable.img_gif_title3,R.drawable.img_gif_title4)

    override fun creatModel() = VmProviders.of(this).get(BaseViewModel::class.java)

    override fun onFindViews() {
        super.onFindViews()
        // requireArguments throws if the fragment was created without newInstance.
        index = requireArguments().getInt("index")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            WorkFloatView.countDownTimeFlow.map {
                // The countdown is computed only while the locked view shows; otherwise the text
                // is cleared. For example, with index 1 and 3,600,000 ms elapsed since createTime,
                // the remaining time is 86,400,000 − 3,600,000 = 82,800,000 ms before formatting.
                if (mBinding.llTimeWork.isVisible) {
                    ((index*24*60*60*1000) - (CurrentTimeUtils.getCurrentTime()-createTime)).toCountDownDate() + "后解锁任务"
                } else {
                    ""
                }
            }
                .catch {
                    // countdown failed: show the task as unlocked
                    mBinding.tvTimeWork.text = "00:00:00"
                    // Marks the shared task bean inside the flow's current value as shown, then
                    // redraws the unlocked state.
                    setGiftList(WorkFloatView.personalWorkResultFlow.value.tasks[index].apply {
                        isShow = true
                    })
                }
                .collect {
                mBinding.tvTimeWork.text = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A result with createTime 0 is treated as not loaded and skipped.
            WorkFloatView.personalWorkResultFlow.filter {
                it.createTime > 0L
            }.collect {
                // Stored before drawing, so the next countdown tick measures elapsed time from
                // this value.
                createTime = it.createTime
                setGiftList(it.tasks[index])
            }
        }

    }

    /**
     * Rebuilds the adapter and the task rows from scratch on every call, since each new result
     * calls it again.
     */
    private fun setGiftList(data: PersonalWorkResult.TasksBean) {
        mBinding.ivGift.setImageResource(workImages[index])
        val rvGift = mBinding.llGift
        // Prizes are laid out four per row.
        rvGift.layoutManager = GridLayoutManager(requireContext(),4)
        rvGift.adapter = object : BaseAdapter<PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean>(R.layout.item_work_float_receive_reword,BR.data){
            // Restyles each item view before the base binding fills in the prize.
            override fun convert(helper: BindingViewHolder?, item: PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean?) {
                helper?.getBinding<ItemWorkFloatReceiveRewordBinding>()?.let {
                    // The prize image takes 70% of the item's width.
                    it.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        matchConstraintPercentWidth = 0.7f
                    }
                    (it.root as CustomRatioConstraintLayout).apply {
                        // Resets the ratio, background colours and corner radius of the item root,
                        // then requests a layout so the new values take effect; the cast throws if
                        // the root is another type.
                        ratio = 0f
                        this.helper.setBackgroundColorNormalArray(null)
                        this.helper.setCornerRadius(0f)
                        requestLayout()
                    }
                }
                // Runs after the overrides so the base binding applies the item data last.
                super.convert(helper, item)
            }
        }.apply { setNewData(data.giftPack.prizes) }
        // Uses 6dp for both spacing values.
        if (rvGift.itemDecorationCount == 0) {
            rvGift.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(6f),ScreenUtils.dp2px(6f),false))
        }

        // isShow switches between two exclusive states: task rows plus button, or the countdown
        // alone.
        mBinding.llWork.isVisible = data.isShow
        mBinding.btnSubmit.isVisible = data.isShow
        mBinding.llTimeWork.isVisible = data.isShow.not()
        if (data.isShow) {
            // The button is highlighted when isGet is true and disabled otherwise.
            mBinding.btnSubmit.helper.setBackgroundDrawableNormal(mBinding.btnSubmit.context.getDrawable(if (data.isGet) {
                R.drawable.bt_task_highlight
            } else {
                R.drawable.bt_task_disabled
            }))
            // The label comes from isFinish and isGet together, covering three cases: finished and
            // not gettable, finished and gettable, and not finished.
            mBinding.btnSubmit.text = if (data.isFinish && data.isGet.not()) {
                "已领取"
            } else if(data.isFinish && data.isGet) {
                "领取奖励"
            } else {
                "完成任务可领"
            }

            // The click does nothing unless isGet is true.
            mBinding.btnSubmit.setOnClickListener {
                if (data.isGet) {
                    receiveTaskFloatReword(data)
                }
            }

            // Old rows are cleared first so repeated calls don't stack duplicates.
            mBinding.llWork.removeAllViews()
            // A null children list leaves the task area empty.
            data.children?.forEach { bean ->

                val layout = RelativeLayout(activity)

                val tvName = TextView(activity).apply {
                    text = bean.name
                    setSingleLine(true)
                    setTextColor(Color.parseColor("#FF262626"))
                    textSize = 12f
                    paint.isFakeBoldText = true
                }
                layout.addView(tvName,RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                })

                // Finished rows get a flat pale pill; pending rows get a two-colour gradient pill
                // with white text.
                val tvAction = RTextView(activity).apply {
                    text = if (bean.isFinish) "已完成" else "去完成"
                    setSingleLine(true)
                    setTextColor(Color.parseColor(if (bean.isFinish) "#FFFF78B2" else "#FFFFFFFF"))
                    textSize = 10f
                    helper.setBackgroundColorNormalArray(if(bean.isFinish) intArrayOf(Color.parseColor("#FFFFE3F4"),Color.parseColor("#FFFFE3F4")) else intArrayOf(Color.parseColor("#FFFF94AB"),Color.parseColor("#FFFF55BB")))
                    helper.setCornerRadius(ScreenUtils.dp2px(20f).toFloat())
                    setPadding(ScreenUtils.dp2px(9f),ScreenUtils.dp2px(4f),ScreenUtils.dp2px(9f),ScreenUtils.dp2px(4f))
                    // Only unfinished rows react. They report the click, route through
                    // RouterHandler, and dismiss the parent dialog if there is one.
                    setOnClickListener {
                        if (bean.isFinish.not()) {
                            // The JSON payload carries the sub-task id.
                            UploadPointUtils.uploadClick("floating_window","new_user_task_window","to_complete","{\"task_id\":\"${bean.id}\"}")
                            RouterHandler.handle(requireActivity(),bean.routerValue,bean.routerType,false)
                            ((parentFragment as? DialogFragment))?.dismiss()
                        }
                    }
                }
                layout.addView(tvAction,RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                })

                // A 0.5dp line pinned to the bottom of the row.
                val divider = View(activity).apply {
                    setBackgroundColor(Color.parseColor("#FFFFCDEC"))
                    layout.gravity = Gravity.BOTTOM
                }
                layout.addView(divider,RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.dp2px(0.5f)).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                })

                // Each row is 29dp high and full width.
                mBinding.llWork.addView(layout,LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtils.dp2px(29f)))

            }
        }

    }

    /**
     * Launched in the activity's lifecycle scope, not the view's. The request runs on the IO
     * dispatcher through flowOn, and any thrown error becomes a toast of its message.
     */
    private fun receiveTaskFloatReword(data: PersonalWorkResult.TasksBean) {
        requireActivity().lifecycleScope.launch {
            flow {
                // uid and ticket are read when the click happens, not when the fragment is
                // created.
                val uid = AuthModel.get().currentUid.toString()
                val ticket = AuthModel.get().ticket
                val taskId = data.id.toString()
                emit(api.receiveTaskFloatReword(uid, ticket, taskId))
            }.flowOn(Dispatchers.IO)
                .catch {
                SingleToastUtil.showToast(it.message)
            }.collect {
                // On success a dialog opens, and its callback posts a refresh event so subscribers
                // can reload the tasks. Otherwise the server's error message is toasted.
                if (it.isSuccess) {
                    WorkFloatReceiveRewordDialog(requireActivity(), data) {
                        RxBus.get().post(RefreshWorkFloatViewEvent())
                    }.show()
                } else {
                    SingleToastUtil.showToast(it.errorMessage)
                }
            }
        }
    }
}
