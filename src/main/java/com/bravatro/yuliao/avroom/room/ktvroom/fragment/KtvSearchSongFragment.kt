/*
 * Shows a full-height dialog where the user searches KTV songs, pages through the results, orders
 * a song, and keeps a search history of up to 15 entries. When the search box is empty, the dialog
 * shows the history panel. Editor actions, the search button and history labels set key and pos
 * and call startSearch, which records the term and then replaces or appends adapter data. Ordering
 * is sent to the hosting AVRoomActivity's permission check, whose answer comes back as a
 * KtvPermissionEvent tagged with TAG; that leads to orderSongEntrance and orderSong, which grays
 * out the ordered rows. EventBus registration happens in setOnListener and is undone in
 * onDestroyView.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSearchBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.event.KtvPermissionEvent
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvSearchListAdapter
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.common.widget.EmptyView
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogKtvSearchBinding
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_ktv_search)
class KtvSearchSongFragment  : BaseDialogFragment<DialogKtvSearchBinding>() {
    /**
     * Called once per dismissal with shouldFinishFather; it is cleared in onDestroyView, so a
     * dismissal after the view is gone reaches no listener.
     */
    private var onDisMissListener: OnDisMissListener? = null
    /**
     * Last submitted search term, used by startSearch for every page request, including load-more
     * pages.
     */
    private var key: String? = null
    /**
     * Time of the last accepted order click; canClick compares against it for its 800 ms window.
     */
    private var clickTime: Long = 0
    /**
     * Set to true only by the root-view and close-icon taps; the cancel path through tvSearch
     * leaves it false, so the listener can tell the two exits apart.
     */
    private var shouldFinishFather = false
    /**
     * One-based page index: new searches reset it to 1 and load-more increments it, and a value of
     * 1 makes onSuccess replace rather than append.
     */
    private var pos = 1
    private val adapter: KtvSearchListAdapter = KtvSearchListAdapter()

    /**
     * Newest term first, capped at 15 entries, and copied into labelsHistory after every change.
     */
    private val historyStrs: ArrayList<String> = ArrayList()

    /**
     * Built on first access and null if the fragment has no context at that moment;
     * initRecycleView hands it to the adapter as the empty-results view.
     */
    private val mEmptyView: EmptyView? by lazy {
        val context = context ?: return@lazy null
        val view = EmptyView.createDefaultNetWorkErrorView(context)
        view.setImageAndText(R.drawable.img_ktv_empty_white, "暂无数据")
        view.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        view.setTextViewMarginTop(0)
        view.setImageMarginTop(ScreenUtils.dp2px(73f))
        view
    }

    /**
     * 输入内容为空时显示历史记录，否则显示搜索按钮
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        // Typing only switches panels and never starts a search; clearing the box, including
        // through ivWordClear, also drops the current results.
        override fun afterTextChanged(editable: Editable?) {
            if (TextUtils.isEmpty(editable?.toString())) {
                hideDateAndShowHistory()
            } else {
                mBinding!!.tvSearch.text = "搜索"
                ViewUtils.setVisible(mBinding!!.ivWordClear)
            }
        }
    }

    /**
     * The adapter is attached first, and initHistory runs before the text watcher is added, so its
     * setText("") does not fire the watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        initHistory()
        setOnListener()
    }

    /**
     * 显示历史搜索记录
     */
    private fun initHistory() {
        mBinding!!.searchEdit.setText("")
        // Called directly because the watcher is not attached yet.
        hideDateAndShowHistory()
        KtvApiModel.getSearchHistory()
                .subscribe(object : SingleObserver<List<String>> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable?.add(d)
                        if (dialogManager != null) dialogManager!!.showProgressDialog(context)
                    }

                    // Server history replaces the local list and is cut from the tail to 15
                    // entries, so 20 returned terms keep the first 15.
                    override fun onSuccess(strings: List<String>) {
                        historyStrs.clear()
                        if (strings.isNotEmpty()) {
                            historyStrs.addAll(strings)
                            while (historyStrs.size > 15) {
                                historyStrs.removeLastOrNull()
                            }
                        }
                        if (dialogManager != null) dialogManager!!.dismissDialog()
                        mBinding!!.labelsHistory.setLabels(historyStrs)
                    }

                    // On failure the existing history and labels stay as they were.
                    override fun onError(throwable: Throwable) {
                        if (dialogManager != null) dialogManager!!.dismissDialog()
                    }
                })
    }

    private fun initRecycleView() {
        // When detached, nothing is set up and the list gets no adapter.
        val context = context ?: return
        mBinding!!.swipeRefresh.setEnableRefresh(false)
        // Only load-more is enabled, and it drives the paging in startSearch.
        mBinding!!.swipeRefresh.setEnableLoadMore(true)
        adapter.emptyView = mEmptyView
        mBinding!!.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding!!.recyclerView.adapter = adapter
    }

    private fun setOnListener() {
        // The empty listener swallows taps on the content area so they do not reach rootView,
        // which would dismiss the dialog.
        mBinding!!.bottomView.setOnClickListener { }
        mBinding!!.rootView.setOnClickListener {
            shouldFinishFather = true
            dismissAllowingStateLoss()
        }
        mBinding!!.ivClose.setOnClickListener {
            shouldFinishFather = true
            dismissAllowingStateLoss()
        }
        mBinding!!.ivHistoryClear.setOnClickListener {
            UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "empty")
            // clearHistory runs only after the user confirms.
            dialogManager?.showOkCancelDialog("是否确认删除全部历史记录", true) { clearHistory() }
        }
        mBinding!!.tvHistoryClear.setOnClickListener {
            UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "empty")
            dialogManager?.showOkCancelDialog("是否确认删除全部历史记录", true) { clearHistory() }
        }
        // Returning false leaves the keyboard's default handling of the action in place.
        mBinding!!.searchEdit.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                key = mBinding!!.searchEdit.text.toString().trim()
                pos = 1
                startSearch()
            }
            false
        }
        mBinding!!.ivWordClear.setOnClickListener { mBinding!!.searchEdit.setText("") }
        mBinding!!.tvSearch.setOnClickListener {
            val editable = mBinding!!.searchEdit.text
            // With an empty box this button acts as cancel, matching the label that
            // hideDateAndShowHistory sets.
            if (TextUtils.isEmpty(editable)) {
                UploadPointUtils.uploadClick("ktv_room", "choose_song_list", "cancel")
                dismissAllowingStateLoss()
            } else {
                key = editable.toString().trim()
                pos = 1
                startSearch()
            }
        }
        mBinding!!.searchEdit.addTextChangedListener(textWatcher)
        // Requests the next page for the same key.
        mBinding!!.swipeRefresh.setOnLoadMoreListener { refreshLayout ->
            pos++
            startSearch()
        }
        adapter.setOnClickActionListener(object : KtvSearchListAdapter.OnClickActionListener{
            /**
             * 点歌
             *
             * @param pos
             */
            override fun onOrder(pos: Int, item: KtvSearchBean?) {
                // Rejects repeat order taps within the 800 ms window.
                if (!canClick()) {
                    return
                }
                if (null != activity && activity is AVRoomActivity) {
                    (activity as AVRoomActivity).ktvPermission(item as KtvSongBean?, TAG)
                }
            }
        })
        mBinding!!.labelsHistory.setOnLabelClickListener { view, data, position ->
            if (data is String) {
                // Copying the label into the box fires the watcher, which shows the clear icon
                // before the page-1 search starts.
                key = data.toString()
                mBinding!!.searchEdit.setText(key!!)
                pos = 1
                startSearch()
            }
        }
        // The guard prevents a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Accepts a click only if at least 800 ms have passed since the last accepted one; rejected
     * clicks do not move clickTime. Example: last accepted at 10000, click at 10500 gives 500 <
     * 800 and is rejected; a click at 10900 is accepted and clickTime becomes 10900.
     */
    fun canClick(): Boolean {
        return if (CurrentTimeUtils.getCurrentTime() - clickTime < 800) {
            SingleToastUtil.showToast("操作频繁，请稍后再试")
            false
        } else {
            clickTime = CurrentTimeUtils.getCurrentTime()
            true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPermissionEvent(event: KtvPermissionEvent?) {
        // Only events whose formSource equals TAG are handled, so permission results meant for
        // other screens are ignored.
        if (null != event && null != event.ktvSongBean && TAG == event.formSource) {
            orderSongEntrance(event.ktvSongBean)
        }
    }

    /****************************  点歌  */
    private fun orderSongEntrance(item: KtvSongBean?) {
        // A user already on the mic orders at once; anyone else must confirm first.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            orderSong(item)
        } else {
            dialogManager?.showOkCancelDialog("是否确认上麦并点歌", false) { orderSong(item) }
        }
    }

    /**
     * 点歌
     *
     * @param item
     */
    private fun orderSong(item: KtvSongBean?) {
        KtvRoomManager.orderSongUpMic(item)
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable?.add(d)
                        // A progress dialog is shown while the request runs and is dismissed in
                        // both outcomes.
                        if (dialogManager != null) dialogManager!!.showProgressDialog(context)
                    }

                    override fun onSuccess(s: String) {
                        if (dialogManager != null) {
                            dialogManager!!.dismissDialog()
                        }
                        SingleToastUtil.showToast(item?.songName + " 点歌成功")

                        if (null != item) {
                            // This local pos hides the page field. Every row with the same
                            // zgSongId is marked chosen, and pos ends at the last matching index;
                            // if nothing matches it stays -1 and the whole list is refreshed.
                            var pos = -1
                            for ((index, searchBean) in adapter.data.withIndex()){
                                val bean: KtvSearchBean = searchBean!!
                                if (bean.zgSongId == item.zgSongId){
                                    pos = index
                                    // 点过的歌设置成置灰
                                    bean.isChose = true
                                }
                            }
                            // 点过的歌刷新
                            if (pos >= 0 && pos < adapter.data.size) {
                                adapter.notifyItemChanged(pos)
                            } else {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (dialogManager != null) {
                            dialogManager!!.dismissDialog()
                        }
                        // A ServerException with this code shows a tip dialog whose OK button
                        // opens RealNameAuthenticationActivity; any other error just shows its
                        // message.
                        if (e is ServerException && e.code == 102001) {
                            dialogManager?.showTipDialog(getString(R.string.tips_need_to_certification), getString(R.string.go_to_certification),
                                    object : DialogManager.AbsOkDialogListener() {
                                        override fun onOk() {
                                            RealNameAuthenticationActivity.start(requireContext())
                                        }
                                    })
                        } else {
                            SingleToastUtil.showToast(e.message)
                        }
                    }
                })
    }

    /**
     * 清除搜索记录
     */
    private fun clearHistory() {
        KtvApiModel.clearSearchHistory()
                .subscribe(object : SingleObserver<String> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable?.add(d)
                        if (dialogManager != null) dialogManager!!.showProgressDialog(context)
                    }

                    override fun onSuccess(s: String) {
                        if (dialogManager != null) dialogManager!!.dismissDialog()
                        SingleToastUtil.showToast("已清空搜索记录")
                        // Local history is cleared only after the server confirms.
                        historyStrs.clear()
                        mBinding!!.labelsHistory.setLabels(historyStrs)
                    }

                    override fun onError(throwable: Throwable) {
                        if (dialogManager != null) dialogManager!!.dismissDialog()
                        SingleToastUtil.showToast(throwable.message)
                    }
                })
    }

    /**
     * Returns to the idle state. The button shows the cancel label, the clear icon and results are
     * hidden, and history is shown. Adapter data is emptied so old results do not reappear, and
     * the refresh is skipped when there is nothing to clear.
     */
    private fun hideDateAndShowHistory() {
        mBinding!!.tvSearch.text = "取消"
        ViewUtils.setGone(mBinding!!.ivWordClear)
        ViewUtils.setVisible(mBinding!!.layoutHistory)
        ViewUtils.setGone(mBinding!!.swipeRefresh)
        if (adapter.data.size > 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 搜索
     */
    private fun startSearch() {
        // An empty key only shows a toast: no request is sent and history is not changed.
        if (TextUtils.isEmpty(key)) {
            SingleToastUtil.showToast("请输入要搜索的伴奏")
            return
        }
        KeyBoardUtils.hideKeyBoard(activity, mBinding!!.searchEdit)
        ViewUtils.setGone(mBinding!!.layoutHistory)
        // The term is recorded before the request, so searches that later fail still appear in
        // history.
        addHistory(key!!)
        KtvApiModel.searchSong(key, pos)
                .subscribe(object : SingleObserver<List<KtvSearchBean>> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                        if (dialogManager != null) dialogManager!!.showProgressDialog(context)
                    }

                    override fun onSuccess(ktvSearchBeans: List<KtvSearchBean>) {
                        if (dialogManager != null) dialogManager!!.dismissDialog()
                        mBinding!!.layoutHistory.visibility = View.GONE
                        mBinding!!.swipeRefresh.visibility = View.VISIBLE
                        // Page 1 replaces the data even when it is empty, which brings up the
                        // empty view; later pages append only when they are non-empty.
                        if (pos == 1) {
                            adapter.setNewData(ktvSearchBeans)
                        } else if (!ListUtils.isListEmpty(ktvSearchBeans)) {
                            adapter.addData(ktvSearchBeans)
                        }
                        // An empty page finishes loading with the no-more-data flag set, which
                        // stops further load-more; a non-empty page leaves it open, each after a
                        // 500 ms delay.
                        if (ListUtils.isListEmpty(ktvSearchBeans)) {
                            mBinding!!.swipeRefresh.finishLoadMore(500, true, true)
                        } else {
                            mBinding!!.swipeRefresh.finishLoadMore(500, true, false)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        mBinding!!.layoutHistory.visibility = View.GONE
                        mBinding!!.swipeRefresh.visibility = View.VISIBLE
                        if (dialogManager != null) dialogManager!!.dismissDialog()
                        SingleToastUtil.showToast(throwable.message)
                        // Finishes loading without the no-more-data flag, so load-more can be
                        // tried again.
                        if (pos > 1) pos--
                        mBinding!!.swipeRefresh.finishLoadMore()
                    }
                })
    }

    /**
     * 添加搜索记录
     *
     * @param str
     */
    private fun addHistory(str: String) {
        // Moves an existing term to the front instead of adding it twice; for example, [a, b, c]
        // followed by a search for b becomes [b, a, c], and a 16th entry pushes out the oldest.
        if (historyStrs.contains(key)) {
            historyStrs.remove(str)
        }
        historyStrs.add(0, str)
        while (historyStrs.size > 15) historyStrs.removeLastOrNull()
        mBinding!!.labelsHistory.setLabels(historyStrs)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes on whether the caller should also finish its own screen.
        if (onDisMissListener != null) onDisMissListener!!.onDismiss(shouldFinishFather)
    }

    override fun onDestroyView() {
        // Hides any progress dialog, drops the listener and detaches the watcher while the binding
        // still exists, then unregisters from EventBus after super.
        if (dialogManager != null) dialogManager!!.dismissDialog()
        onDisMissListener = null
        mBinding!!.searchEdit.removeTextChangedListener(textWatcher)
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setDisMissListener(onDisMissListener: OnDisMissListener?) {
        this.onDisMissListener = onDisMissListener
    }

    interface OnDisMissListener {
        fun onDismiss(shouldFinishFather: Boolean)
    }

    companion object {
        @JvmStatic
        val TAG = "KtvSearchSongFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager): KtvSearchSongFragment {
            val searchSongFragment = KtvSearchSongFragment()
            searchSongFragment.showAllowingStateLoss(fragmentManager, TAG)
            return searchSongFragment
        }
    }

    override fun getHeight(): Int {
        // Makes the dialog fill the screen height.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Null when the host is not a BaseActivity, which is why every dialog call in this class is
     * null-guarded.
     */
    val dialogManager: DialogManager?
        get() {
            val activity = baseActivity ?: return null
            return activity.dialogManager
        }

    val baseActivity: BaseActivity?
        get() {
            // Returns the host only when it is a BaseActivity, otherwise null.
            if (activity == null) return null
            return if (activity is BaseActivity) activity as BaseActivity? else null
        }
}
