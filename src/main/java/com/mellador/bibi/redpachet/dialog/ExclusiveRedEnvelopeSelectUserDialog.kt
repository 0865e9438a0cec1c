/*
 * A bottom popup that lists the current room's online members page by page and passes the tapped
 * member to callback before closing itself. onCreate binds the layout, wires the adapter and the
 * refresh/load-more listener, and starts the first load after a 500 ms delay. Every load goes
 * through HomePartyUserListPresenter, which answers through the IHomePartyUserListView success and
 * fail methods below. mPage is the shared paging state: refresh resets it to 1, each answer
 * overwrites it with the presenter's page, and a non-empty page advances it. Member changes
 * reported by the adapter are forwarded to the presenter along with the current page.
 */
package com.mellador.bibi.redpachet.dialog

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.OnlineUserAdapter
import com.bravatro.yuliao.avroom.presenter.HomePartyUserListPresenter
import com.bravatro.yuliao.avroom.view.IHomePartyUserListView
import com.bravatro.yuliao.databinding.DialogExclusiveRedEnvelopeSelectUserBinding

class ExclusiveRedEnvelopeSelectUserDialog(context: Context) : BottomPopupView(context),
    BaseQuickAdapter.OnItemClickListener, IHomePartyUserListView,
    OnlineUserAdapter.OnRoomOnlineNumberChangeListener {
    private lateinit var mBinding: DialogExclusiveRedEnvelopeSelectUserBinding
    private lateinit var mPresenter: HomePartyUserListPresenter
    private lateinit var mOnlineUserAdapter: OnlineUserAdapter
    /**
     * Page number sent with the next request. It starts at 1, is taken from the presenter's
     * answer, and is incremented after a non-empty page so the next load-more asks for the
     * following page.
     */
    private var mPage = 1

    /**
     * The default does nothing, so the caller assigns this before a member is picked. It is
     * invoked once with the chosen member, just before dismiss.
     */
    var callback:(ChatRoomMember) -> Unit = {}


    override fun onCreate() {
        super.onCreate()
        mPresenter = HomePartyUserListPresenter()
        mPresenter.attachMvpView(this)
        // The first child of bottomPopupContainer is the view inflated from getImplLayoutId, so
        // binding must happen here before mBinding is used anywhere.
        mBinding = DialogExclusiveRedEnvelopeSelectUserBinding.bind(bottomPopupContainer.getChildAt(0))
        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.refreshLayout.setEnableHeaderTranslationContent(false)
        //初始化recyclerView
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        //初始化Adapter
        mOnlineUserAdapter = OnlineUserAdapter(true, true)
        mBinding.recyclerView.adapter = mOnlineUserAdapter
        //注册监听
        mOnlineUserAdapter.setOnItemClickListener(this)
        // This registers the dialog for the member-change callbacks below, and
        // onDetachedFromWindow clears it again.
        mOnlineUserAdapter.setListener(this)
        //刷新上啦加载监听
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!NetworkUtils.isNetAvailable(context)) {
                    mBinding.refreshLayout.finishLoadMore()
                    return
                }
                //是否为空
                val data = mOnlineUserAdapter.getData()
                // With an empty list there is no last member to read a cursor from, so the spinner
                // is stopped without a request.
                if (ListUtils.isListEmpty(data)) {
                    mBinding.refreshLayout.finishLoadMore()
                    return
                }
                // Load-more sends the enter time of the last listed member as the cursor together
                // with the current mPage.
                loadData(data.get(data.size - 1).chatRoomMember.enterTime)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // When offline, this hides the list and only stops the spinner.
                if (displayNetworkErrLayout()) {
                    mBinding.refreshLayout.finishRefresh()
                    return
                }
                firstLoadWithoutAnimation()
            }
        })

        // The first load is delayed 500 ms, so it happens after onCreate has finished setting up
        // the views.
        mBinding.refreshLayout.postDelayed({
            firstLoad()
        }, 500)
    }

    private fun firstLoad() {
        // displayNetworkErrLayout hides the list when offline, and only displayDataLayout shows it
        // again after a non-empty answer.
        if (displayNetworkErrLayout()) return
        firstLoadWithoutAnimation()
    }

    /**
     * 显示网络错误的提示页面
     *
     * @return 返回显示的状态
     */
    private fun displayNetworkErrLayout(): Boolean {
        if (!NetworkUtils.isNetAvailable(context)) {
            mBinding.refreshLayout.visibility = View.GONE
            return true
        }
        return false
    }

    private fun firstLoadWithoutAnimation() {
        mPage = 1
        // Page 1 with time 0 is the starting point, since there is no last member to use as a
        // cursor yet.
        loadData(0)
    }

    private fun loadData(time: Long) {
        // The adapter's current data is handed to the presenter along with the page and the
        // cursor.
        mPresenter.requestChatMemberByPage(mPage, time, mOnlineUserAdapter.data)
    }

    override fun onRequestChatMemberByPageSuccess(
        chatRoomMemberList: List<OnlineChatMember>?,
        page: Int
    ) {
        mPage = page
        val isNotEmpty = !ListUtils.isListEmpty(chatRoomMemberList)
        if (isNotEmpty) {
            displayDataLayout()
            // This replaces the adapter's contents with the returned list.
            mOnlineUserAdapter.setNewData(chatRoomMemberList)
            // Example: the presenter reports page 2 with 20 members, so the load-more spinner
            // stops and mPage becomes 3.
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore(0)
            }
            mPage++
        } else {
            // An empty first page just ends the refresh. An empty later page also shows the "no
            // more" toast.
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore(0)
                SingleToastUtil.showToast(R.string.state_not_more)
            }
        }
    }

    /**
     * 显示数据显示页面
     */
    private fun displayDataLayout() {
        mBinding.refreshLayout.visibility = View.VISIBLE
    }

    override fun onRequestChatMemberByPageFail(errorStr: String?, page: Int) {
        // On failure the page from the presenter is adopted and the matching spinner is stopped,
        // while the list stays unchanged.
        mPage = page
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh()
        } else {
            mBinding.refreshLayout.finishLoadMore(0)
        }
    }

    /**
     * Lookups by id are not used by this dialog, so both callbacks are empty.
     */
    override fun onRequestChatMemberByIdSuccess(memberList: List<OnlineChatMember>?) {}

    override fun onRequestChatMemberByIdFail(errorStr: String?) {}

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A member can be picked only while there is current room info.
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
        if(roomInfo != null){
            val data = mOnlineUserAdapter.data

            if (ListUtils.isListEmpty(data)) {
                return;
            }

            // position indexes the adapter's data directly. A member with no chatRoomMember is
            // ignored, and the popup stays open.
            val chatRoomMember = data.get(position)!!.chatRoomMember
            if(chatRoomMember != null){
                this@ExclusiveRedEnvelopeSelectUserDialog.callback.invoke(chatRoomMember)
                dismiss()
            }
        }

    }


    override fun onMemberIn(account: String?, dataList: List<OnlineChatMember>?) {
        // The current mPage goes along so the presenter can rebuild the list for the page in view.
        mPresenter.onMemberInRefreshData(account, dataList, mPage)
    }

    override fun addMemberBlack() {

    }

    override fun onMemberDownUpMic(
        account: String?,
        isUpMic: Boolean,
        dataList: List<OnlineChatMember>?
    ) {
        mPresenter.onMemberDownUpMic(account, isUpMic, dataList, mPage)
    }

    override fun onUpdateMemberManager(
        account: String?,
        isRemoveManager: Boolean,
        dataList: List<OnlineChatMember>?
    ) {
        mPresenter.onUpdateMemberManager(account, dataList, isRemoveManager, mPage)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listener is detached and the adapter released when the popup leaves the window, so
        // no member callbacks arrive afterwards.
        mOnlineUserAdapter.setListener(null)
        mOnlineUserAdapter.release()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exclusive_red_envelope_select_user
    }
}
