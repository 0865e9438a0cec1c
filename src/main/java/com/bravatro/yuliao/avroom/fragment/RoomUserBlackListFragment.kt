/*
 * Shows the current room's blacklist as a paged, searchable list and lets the user remove members
 * from it. onFindViews wires the views, then asks RoomBlackPresenter for page 1 with the search
 * text. The presenter answers through the IRoomBlackView callbacks, which fill the adapter,
 * advance page and switch between list, empty and error states. Typing is debounced through
 * mPublishSubject into a fresh query, pull-to-refresh and the error view restart at page 1, and
 * scrolling to the end requests the next page. Removing a member goes through a confirm dialog to
 * markBlackList, and makeBlackSuccess drops that row locally.
 */
package com.bravatro.yuliao.avroom.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.RoomBlackAdapter
import com.bravatro.yuliao.avroom.presenter.RoomBlackPresenter
import com.bravatro.yuliao.avroom.view.IRoomBlackView
import com.bravatro.yuliao.base.BaseMvpFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentRoomUserBlackListBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@CreatePresenter(
    RoomBlackPresenter::class
)
class RoomUserBlackListFragment : BaseMvpFragment<IRoomBlackView, RoomBlackPresenter>(), IRoomBlackView {

    private lateinit var mBinding: FragmentRoomUserBlackListBinding

    /**
     * Next page number to request; it is reset to 1 on refresh and advanced only after a reply of
     * 20 or more rows.
     */
    private var page:Int = 1

    companion object {

        fun newInstance(): RoomUserBlackListFragment {
            return RoomUserBlackListFragment()
        }

    }

    private lateinit var normalListAdapter: RoomBlackAdapter
    /**
     * Carries each search-box change so that typing can be debounced into a single refresh query.
     */
    private val mPublishSubject = PublishSubject.create<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentRoomUserBlackListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onFindViews() {
        // Registered here and unregistered in onDestroy, so onMemberBeRemoveManager gets events
        // only while the fragment lives. initView must run before loadData, because the load
        // callbacks use the lateinit adapter.
        EventBus.getDefault().register(this)
        initView()
        showLoading()
        loadData(true)
        uploadEnterPageEvent()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        uploadLeavePageEvent()
    }


    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        // The current search text goes with every query, so paging stays within the same filter; a
        // load-more reuses the page value advanced by the last full page.
        val res = mBinding.searchEdit.text.toString()
        mvpPresenter.queryBlackList(page, res)
    }


    private fun initView() {
        normalListAdapter = RoomBlackAdapter()
        normalListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: ChatRoomMemberInfo? = normalListAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_remove) {
                deleteClick(item!!)
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = normalListAdapter
        val listener  = BaseQuickAdapter.RequestLoadMoreListener {loadData(false)}
        normalListAdapter.setOnLoadMoreListener(listener, mBinding.recyclerView)
        normalListAdapter.disableLoadMoreIfNotFullPage(mBinding.recyclerView)
        mBinding.swipeRefresh.setOnRefreshListener { loadData(true) }
        mBinding.searchEdit.setOnClickListener { uploadClickEvent("search") }
        mBinding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                uploadClickEvent("search")
            }
        }
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {}

            override fun afterTextChanged(s: Editable) {
                mPublishSubject.onNext(mBinding.searchEdit.text.toString())
                // Emptying the box also drops focus and hides the keyboard; the empty text is
                // still emitted, so the unfiltered list reloads.
                if (s.isEmpty()) {
                    mBinding.searchEdit.clearFocus()
                    KeyboardUtils.hideSoftInput(mBinding.searchEdit)
                }
            }
        })
        // Only the last change within 400 ms reaches loadData(true): typing "a" then "b" 100 ms
        // apart issues one query, 400 ms after "b". Results are observed on the main thread
        // because loadData reads the EditText.
        mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToDestroy())
            .subscribe { loadData(true) }
    }


    private fun deleteClick(chatRoomMemberInfo: ChatRoomMemberInfo) {
        getDialogManager().showOkCancelDialog("是否将" + chatRoomMemberInfo.nick + "移除黑名单列表？", true,
            object : DialogManager.OkCancelDialogListener{
                override fun onCancel() {

                }

                override fun onOk() {
                    // Confirming asks to unmark the member only when a current room is known;
                    // cancelling does nothing.
                    if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                        mvpPresenter.markBlackList(chatRoomMemberInfo.uid, false)
                    }
                }
            })
    }

    /**
     * 获取加载的view的监听器
     */
    override fun getLoadListener(): View.OnClickListener? {
        // Retry from the status view shows loading again and restarts at page 1.
        return View.OnClickListener {
            showLoading()
            loadData(true)
        }
    }

    /**
     * 获取rootview的layout资源文件id
     *
     * @return
     */
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_room_user_black_list
    }

    /**
     * 业务线的标记
     *
     * @return
     */
    override fun getBusinessModule(): String? {
        return "g_room"
    }

    /**
     * 业务内机制标记(打点事件中的技术标识)
     *
     * @return
     */
    override fun getPageName(): String? {
        return "blacklist"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberBeRemoveManager(account: String?) {
        // Toasts only when the event's account, parsed as a long, equals the logged-in user's uid.
        if (AuthModel.get().currentUid == JavaUtil.str2long(account)) {
            toast(R.string.remove_room_manager)
        }
    }

    override fun queryBlackListSuccess(isRefresh: Boolean, chatRoomMemberList: List<ChatRoomMemberInfo>?) {
        // A load-more appends. A reply of 20 or more rows counts as a full page and advances page,
        // and fewer ends loading. Example: a refresh returns 25 rows, so page becomes 2; the next
        // load-more returns 5, so they are appended, page stays 2 and load-more stops.
        if (!isRefresh) {
            normalListAdapter.addData(chatRoomMemberList!!)
            if (ListUtils.getListSize(chatRoomMemberList) >= 20) {
                page++
                normalListAdapter.loadMoreComplete()
            } else {
                normalListAdapter.loadMoreEnd()
            }
        } else {
            val isListEmpty = ListUtils.isListEmpty(chatRoomMemberList)
            // An empty refresh clears old rows, and the empty message depends on whether a search
            // filter is active.
            if (isListEmpty) {
                if (mBinding.searchEdit.text.toString().isNotEmpty()) {
                    showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data))
                } else {
                    showNoData("暂没有设置黑名单")
                }
                normalListAdapter.replaceData(ArrayList<ChatRoomMemberInfo>())
                normalListAdapter.loadMoreEnd()
            } else {
                hideStatus()
                if (ListUtils.getListSize(chatRoomMemberList) >= 20) {
                    normalListAdapter.setNewData(chatRoomMemberList)
                    page++
                    normalListAdapter.loadMoreComplete()
                } else {
                    normalListAdapter.loadMoreEnd()
                    normalListAdapter.replaceData(chatRoomMemberList!!)
                }
            }
            // Ends the pull-to-refresh animation on every refresh reply, whether empty or not.
            mBinding.swipeRefresh.finishRefresh()
        }
    }

    override fun queryBlackListFail(isRefresh: Boolean) {
        // A failed refresh replaces the screen with the network error view, whose retry is
        // getLoadListener; a failed load-more only marks the footer.
        if (isRefresh) {
            showNetworkErr()
            mBinding.swipeRefresh.finishRefresh()
        } else {
            normalListAdapter.loadMoreFail()
        }
    }

    override fun makeBlackSuccess(uid: String?, mark: Boolean) {
        uid ?: return
        normalListAdapter.also { adapter ->
            val data = adapter.data
            val listEmpty = ListUtils.isListEmpty(data)
            if (!listEmpty) {
                hideStatus()
                // Removes only the first row whose uid matches. If that empties the list, the same
                // search-aware empty message as in queryBlackListSuccess is shown.
                val index = data.indexOfFirst {  it != null && it.uid == uid }
                if (index != -1) adapter.remove(index)
                if (data.size == 0) {
                    if (mBinding.searchEdit.text.toString().isNotEmpty()) {
                        showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data))
                    } else {
                        showNoData("暂没有设置黑名单")
                    }
                }
            } else {
                if (mBinding.searchEdit.text.toString().isNotEmpty()) {
                    showNoData(R.drawable.tk_bg_empty, getString(R.string.search_no_data))
                } else {
                    showNoData("暂没有设置黑名单")
                }
            }
        }
        // The toast follows the mark flag reported back, not whether a row was found.
        if (mark) {
            toast("拉黑成功")
        } else {
            toast("取消拉黑成功")
        }
    }

    override fun makeBlackListFail(throwable: Throwable?, mark: Boolean) {
        // Shows a network error tip only; the list and status view stay as they were.
        ErrorTipUtils.showNetErrorTip(throwable)
    }

}
