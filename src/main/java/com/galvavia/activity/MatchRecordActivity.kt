/*
 * Lists the user's mic-link match records with a time-range filter, paging them through
 * ISimpleListModule and showing count and time totals for the same range. The filter popup writes
 * conddition and calls autoRefresh on swipeRefresh. onRefresh then reloads the list through
 * getSingleSource and, separately, reloads the totals; both read conddition. Tapping a row's
 * action view either fetches the play list and opens the order-again dialog, or opens a chat. A
 * launch that carries the ID extra opens that dialog for the matching record without a tap.
 */
package com.galvavia.activity

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.galvavia.adapter.MatchRecordAdapter
import com.galvavia.dialog.OrderAgainDialogFragment
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.databinding.ActivityMatchRecordBinding
import com.bravatro.yuliao.databinding.PopupMatchRecordConditionBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.ui.list.ISimpleListModule
import com.bravatro.yuliao.ui.utils.isNotNullOrEmpty
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.zyyoona7.lib.EasyPopup

import io.reactivex.Single
import io.reactivex.disposables.Disposable

class MatchRecordActivity : BaseActivity(), ISimpleListModule<OrderUserRecordInfo> {
    /**
     * Falls back to an empty string when the extra is absent, which skips the direct-open request
     * in onCreate.
     */
    private val matchRecordId by lazy {
        intent?.getStringExtra(ID) ?: ""
    }

    companion object {
        const val ID = "id"
        @JvmStatic
        fun start(lifecycleOwner: LifecycleOwner) {
            // Starts from an activity or from a fragment's host activity; any other LifecycleOwner
            // starts nothing. No ID extra is put here, so matchRecordId stays empty on this path.
            if (lifecycleOwner is FragmentActivity) {
                val intent = Intent(lifecycleOwner, MatchRecordActivity::class.java)
                lifecycleOwner.startActivity(intent)
            } else if (lifecycleOwner is Fragment) {
                lifecycleOwner.startActivity(Intent(lifecycleOwner.activity, MatchRecordActivity::class.java))
            }
        }
    }

    lateinit var mBinding: ActivityMatchRecordBinding
    var disposable: Disposable? = null
    private var startTime = 0L

    private val adapter = MatchRecordAdapter()

    override fun getAdapter() = adapter

    /**
     * Range sent to both the list and the totals requests: 0 is today, which is the default, 1 is
     * this week and 2 is this month.
     */
    var conddition = 0
    /**
     * Built the first time vgCondition is tapped, as a full-width strip 48dp tall that closes on
     * an outside touch.
     */
    val popupWindow by lazy {
        val popupWindow = EasyPopup(context)
        val binding = PopupMatchRecordConditionBinding.inflate(layoutInflater)
        popupWindow.setContentView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(48))
        popupWindow.setFocusAndOutsideEnable(true)
        popupWindow.createPopup()
        // Each choice sets the label, stores the range, closes the popup and refreshes. The
        // analytics value is the span in days: choosing the week sets conddition to 1 and sends 7.
        binding.root.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.rbToday.id -> {
                    mBinding.tvConditionName.text = "今日"
                    conddition = 0
                    popupWindow.dismiss()
                    mBinding.swipeRefresh.autoRefresh()
                    uploadClickEvent("time_filter", Pair.create("time_filter","1"))
                }
                binding.rbWeek.id -> {
                    mBinding.tvConditionName.text = "本周"
                    conddition = 1
                    popupWindow.dismiss()
                    mBinding.swipeRefresh.autoRefresh()
                    uploadClickEvent("time_filter", Pair.create("time_filter","7"))
                }
                binding.rbMonth.id -> {
                    mBinding.tvConditionName.text = "本月"
                    conddition = 2
                    popupWindow.dismiss()
                    mBinding.swipeRefresh.autoRefresh()
                    uploadClickEvent("time_filter", Pair.create("time_filter","30"))
                }
            }
        }
        popupWindow.setOnDismissListener(
            object :PopupWindow.OnDismissListener{
                // Snapping to 180 and then turning by 180 always ends at 360, which looks the same
                // as 0. An arrow that opening turned from 0 to 180, or from 360 to 540, therefore
                // comes to rest in the closed look each time, and its stored rotation does not
                // keep growing.
                override fun onDismiss() {
                    // Turn the arrow back to its closed orientation
                    mBinding.ivArrow.animate().rotation(180f).setDuration(0).start()
                    mBinding.ivArrow.animate().rotationBy(180f).setDuration(200).start()
                }
            }
        )
        return@lazy popupWindow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be set here before anything reads it, including the lazy popup and its
        // listeners.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_match_record)
        initTitleBar("连麦记录")
        mTitleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_match_report) {
            override fun performAction(view: View) {
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL+"h5/modules/project/index.html#/inform/interactMicNega")
            }
        })
        mBinding.vgCondition.setOnClickListener {
            // Taps that ViewUtils reports as a fast double click, with 600 as the threshold, are
            // dropped so the popup is not shown twice.
            if (ViewUtils.isFastDoubleClick(600)){
                return@setOnClickListener
            }
            popupWindow.showAsDropDown(mBinding.vgCondition)
            // Opening turns the arrow by 180 from its current angle; the popup's dismiss listener
            // turns it back.
            mBinding.ivArrow.animate().rotationBy(180f).setDuration(200).start()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        initSingleList(2)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.v_action -> {
                    // A null item at that position ends with a retry toast instead of acting on
                    // it.
                    val orderUserRecordInfo = baseQuickAdapter.getItem(position) as OrderUserRecordInfo? ?: let {
                        toast("操作失败,请刷新后重试")
                        return@setOnItemChildClickListener
                    }
                    // The view's selected state picks the path: selected goes to the order-again
                    // flow and reports 1, while unselected reports 0 and opens a chat with the
                    // record's uid.
                    if (view.isSelected) {
                        goToPlay(orderUserRecordInfo)

                        uploadClickEvent("operation_button", Pair.create("operation_button","1"))
                    } else {
                        uploadClickEvent("operation_button", Pair.create("operation_button","0"))
                        NimP2PMessageActivity.start(this, orderUserRecordInfo.uid)
                    }
                }
            }
        }
        // With an ID extra, the record is fetched and its dialog opened at once. A null record or
        // an error is dropped silently, and bindToDestroy ties the request to this activity.
        if (matchRecordId.isNotNullOrEmpty()){
            OrderTakingModel
                .getRecordMatch(matchRecordId)
                .compose(bindToDestroy())
                .subscribe() { orderUserRecordInfo: OrderUserRecordInfo?, error: Throwable? ->
                    if (orderUserRecordInfo!=null) {
                        goToPlay(orderUserRecordInfo)
                    }
                }
        }
        // startTime feeds the leave event's duration. The time_filter event reports the default
        // today range, 1, that the first load uses.
        uploadViewEvent("enter_matching_record")
        startTime = CurrentTimeUtils.getCurrentTime()
        uploadClickEvent("time_filter", Pair.create("time_filter","1"))
    }

    /**
     * Fetches the play list on every call, so the dialog gets current options along with the
     * record. A null list shows the network error tip for the throwable.
     */
    private fun goToPlay(bean: OrderUserRecordInfo){
        OrderTakingModel
            .getPlayList()
            .compose(bindToDestroy())
            .subscribe { list: List<OrderPlayInfo>?, e: Throwable? ->
                if (list != null) {
                    OrderAgainDialogFragment.show(supportFragmentManager, bean, list)
                } else {
                    ErrorTipUtils.showNetErrorTip(e)
                }
            }
    }

    override fun getRefreshView(): SmartRefreshLayout {
        return mBinding.swipeRefresh
    }

    /**
     * Reads conddition at call time, so pages requested after a filter change use the new range.
     */
    override fun getSingleSource(page: Int, pageSize: Int): Single<ServiceResult<List<OrderUserRecordInfo>>> {
        return OrderTakingModel.getUserMatchRecordList(conddition, page, pageSize)
    }

    /**
     * The interface's refresh reloads the list. The previous totals request is disposed first, so
     * a late answer for an older range cannot overwrite newer totals. Missing fields or an error
     * give 0: the count shows "0" and the time is formatted from 0 seconds.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super<ISimpleListModule>.onRefresh(refreshLayout)
        disposable?.dispose()
        disposable = OrderTakingModel
            .getUserRecordData(conddition)
            .compose(bindToDestroy())
            .subscribe { jsonObject: JsonObject?, throwable: Throwable? ->
                val totalTime = jsonObject?.getAsJsonPrimitive("totalTime")?.asInt ?: 0
                val totalCnt = jsonObject?.getAsJsonPrimitive("totalCnt")?.asInt ?: 0
                mBinding.tvStatisticsCount.text = "$totalCnt"
                mBinding.tvStatisticsTime.text = TimeUtils.getTimeStrHMSOpBySecond(totalTime)
            }
    }

    override fun showNoData() {
        showNoData(R.drawable.tk_bg_empty, "暂无连麦记录,快去匹配吧!")
    }

    /**
     * Each page request in getSingleSource asks for 20 rows.
     */
    override fun getPageSize(): Int {
        return 20
    }

    override fun onDestroy() {
        // Cancels any running arrow animation, then logs the time since onCreate, as measured by
        // CurrentTimeUtils, before the base teardown.
        mBinding.ivArrow.animate().cancel()
        uploadViewEvent("leave_matching_record", CurrentTimeUtils.getCurrentTime() - startTime)
        super.onDestroy()
    }

    /**
     * Module and page names label this screen's analytics events.
     */
    override fun getBusinessModule(): String {
        return "matching"
    }

    override fun getPageName(): String {
        return "matching_record"
    }
}
