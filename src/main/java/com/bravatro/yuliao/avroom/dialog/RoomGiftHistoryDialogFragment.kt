/*
 * Shows a centered dialog listing a room's gift records page by page, with a popup filter that
 * switches between all gifts and gifts over 100 coins. show() creates the fragment and attaches
 * its arguments and item callback. onCreateView wires the list adapter, its empty view and
 * load-more, and onViewCreated starts the first load. Every load goes through getData, which
 * shares the page, currentNumber and disposable fields with the filter menu and the load-more
 * listener. Tapping a record hands it to the callback. onDestroyView cancels any pending request
 * and drops the callback.
 */
package com.bravatro.yuliao.avroom.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.utils.ScreenUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.bravatro.xchat_android_core.bean.RoomGiftHistory
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.RoomGiftHistoryAdapter
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.databinding.DialogRoomGiftHistoryBinding
import com.zyyoona7.lib.EasyPopup
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

/**
 *  説明：房間禮物記錄
 */
class RoomGiftHistoryDialogFragment() : DialogFragment(), View.OnClickListener {
    /**
     * Both the request size and the page counter assume 20 records per page.
     */
    private val PAGE_SIZE = 20

    lateinit var mBinding: DialogRoomGiftHistoryBinding

    /**
     * The page number is 1-based. A refresh resets it to 1, and each load-more adds one before the
     * request.
     */
    var page = 1

    val adapter = RoomGiftHistoryAdapter()

    /**
     * The same empty view shows the loading, empty and network-error states. Tapping it retries
     * with a refresh.
     */
    val emptyView: EmptyView by lazy { EmptyView(activity) }

    /**
     * Holds only the latest request, so getData can cancel an older one before starting another.
     */
    var disposable: Disposable? = null

    private var callback: ((RoomGiftHistory) -> Unit)? = null

    /**
     * This is the minimum gift value sent as a filter; the menu sets it to 0 for all gifts or to
     * 100.
     */
    var currentNumber:Int = 0

    /**
     * The popup is built lazily on the first tap on the selection text, so requireActivity and
     * context are available by then.
     */
    val selectionPop:EasyPopup by lazy {
        EasyPopup(context).apply {
            val popBinding = layoutInflater.inflate(R.layout.layout_menu_room_gift_history,null,false)
            val recyclerView: RecyclerView = popBinding.findViewById(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(this@RoomGiftHistoryDialogFragment.context)
            // Each pair holds a menu label and the currentNumber value that choosing it applies.
            val list = listOf("全部礼物" to 0 ,"超过100星币礼物" to 100)
            val adapter = object :BaseQuickAdapter<Pair<String,Int>,BaseViewHolder>(R.layout.item_menu_room_gift_history,list){
                override fun convert(helper: BaseViewHolder, item: Pair<String, Int>?) {
                    item?:return
                    (helper.itemView as? TextView)?.let { view ->
                        view.text = item.first
                        view.setOnClickListener {
                            //选择与当前不同时，查找当前选项的位置，-1 表示菜单无需刷新
                            val needLocationData =  if (currentNumber!=item.second) {
                             list.indexOfFirst { pair ->
                                pair.second == currentNumber
                            }} else{
                                -1
                            }

                            // Inside this block notifyDataSetChanged resolves to the enclosing
                            // menu adapter, not the fragment. The filter change then reloads from
                            // page 1 and updates the label.
                            this@RoomGiftHistoryDialogFragment.apply {
                                currentNumber = item.second
                                if(needLocationData!=-1){
                                    notifyDataSetChanged()
                                }
                                getData()
                                mBinding.tvSelection.text = item.first
                                selectionPop.dismiss()
                            }
                        }
                    }
                }
            }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerDecoration.builder(
                    requireActivity()
                )
                    .drawableRes(R.drawable.shape_divider_menu_room_gift_history)
                    .build()
            )
            setContentView(popBinding)
            setWidth(ScreenUtils.dp2px(140F))
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            // Taps outside the popup and the back key can close it.
            setFocusAndOutsideEnable(true)
            createPopup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoomTitleDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                setDimAmount(0F)
                attributes?.apply {
                    // Adding 0.5 before toInt rounds to the nearest pixel; a 1080 px wide screen
                    // gives 848.98 + 0.5, which becomes 849.
                    width = (ScreenUtils.getScreenWidth() * 294F / 374 + 0.5F).toInt()
                    // Scales the 500 px design height to the screen; a 2340 px tall screen gives
                    // 1440.89 + 0.5, which becomes 1441.
                    height = (ScreenUtils.getScreenHeight() * 500F / 812 + 0.5F).toInt()
                    gravity = Gravity.CENTER
                }?.let { attributes = it }
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
        }
        mBinding = DialogRoomGiftHistoryBinding.inflate(inflater, container, false)
        // The data-binding variable sends layout clicks, such as the one on tvSelection, to
        // onClick.
        mBinding.click = this

        mBinding.ivClose.setOnClickListener { dismiss() }

        emptyView.setLoadingTipType()
        emptyView.setOnClickListener {
            getData()
        }
        adapter.setEmptyView(emptyView)
        // Reaching the end of the list requests the next page without clearing what is already
        // loaded.
        adapter.setOnLoadMoreListener({
            getData(false)
        }, mBinding.recyclerView)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // Nothing happens if no callback was supplied through show or it has already been
            // cleared.
            callback?.invoke(item)
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@RoomGiftHistoryDialogFragment.adapter
        }

        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            if (args.getBoolean("isVideoRoom")) {
                setVideoRoomBackGroundRes()
            }
        }
        getData()
    }

    /**
     * Cancels the in-flight request so its result cannot reach the destroyed binding, and clears
     * the callback set by show.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        callback = null
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvSelection -> {
                // A rapid second tap is ignored, so the popup is not shown twice.
                if(PreventDoubleClickUtil.isFastClick()){
                    return
                }
                selectionPop.showAtAnchorView(mBinding.vBgTitleBar,2,0)
            }
        }
    }

    private fun getData(isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // Turns off retry taps on the empty view while the request runs.
        emptyView.isClickable = false

        // Cancelling the earlier request means a filter change or refresh drops any pending
        // load-more result, so stale pages never mix into the list.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        // Page 1 sends no anchor; later pages send the sendRecordId of the first record already
        // shown. Page 3, for example, is still requested against the same first record as page 2.
        disposable =
            GiftModel.get()
                .getRoomGiftHistory(page, PAGE_SIZE,currentNumber, if (page == 1) null else adapter.data.firstOrNull()?.sendRecordId)
                .subscribe { mList, throwable ->
                    if (throwable == null) {
                        // On a refresh an empty result switches the empty view to its empty state,
                        // and setNewData replaces the whole list.
                        if (isRefresh) {
                            if (mList.isEmpty()) {
                                emptyView.setEmptyType()
                            }
                            adapter.setNewData(mList)
                        } else {
                            // An empty page during load-more ends paging, so the adapter stops
                            // asking for more.
                            if (mList.isNotEmpty()) {
                                adapter.addData(mList)
                                adapter.loadMoreComplete()
                            } else {
                                adapter.loadMoreEnd()
                            }
                        }
                    } else {
                        // A failed refresh shows the network-error state, whose tap retries. A
                        // failed load-more lets the adapter offer a retry at the list footer.
                        if (isRefresh) {
                            emptyView.setNetworkErrorType()
                        } else {
                            page--
                            adapter.loadMoreFail()
                        }
                    }
                }
    }

    fun setVideoRoomBackGroundRes() {
        mBinding.clRoot.setBackgroundResource(R.drawable.shape_bg_room_gift_history_video_room)

    }

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            bundle:Bundle?,
            callback: ((RoomGiftHistory) -> Unit)?
        ): RoomGiftHistoryDialogFragment {
            // The arguments and callback are set before show, so onViewCreated can read
            // isVideoRoom and item taps have a receiver.
            val fragment = newInstance()
            fragment.arguments = bundle
            fragment.callback = callback
            fragment.show(fragmentManager, "RoomGiftHistoryDialogFragment")
            return fragment
        }

        fun newInstance(): RoomGiftHistoryDialogFragment {
            return RoomGiftHistoryDialogFragment()
        }

    }
}
