/*
 * Shows the members of the current voice room in a paged list that you can refresh, with a search
 * box that looks a user up by the number typed and replaces the list with that user's entry.
 * Paging goes through the presenter. A full load resets mPage to 1 and sends time 0. A load-more
 * sends the enter time of the last row shown. The presenter's success and fail callbacks set mPage
 * and stop the refresh or load-more spinner. Tapping a row either checks and confirms placing that
 * member on a mic, returning them to the hosting activity, or opens an action menu built from the
 * viewer's room role.
 */
package com.bravatro.yuliao.avroom.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.tordarel.toast.SingleToastUtil
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.room.event.RefreshRoomUserManagerEvent
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.widget.ViewItem
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.avroom.ButtonItemFactory
import com.bravatro.yuliao.avroom.activity.RoomUserListActivity
import com.bravatro.yuliao.avroom.adapter.RoomUserListAdapter
import com.bravatro.yuliao.avroom.presenter.HomePartyUserListPresenter
import com.bravatro.yuliao.avroom.view.IHomePartyUserListView
import com.bravatro.yuliao.base.BaseMvpFragment
import com.bravatro.yuliao.databinding.FragmentRoomUserListBinding
import com.bravatro.yuliao.ui.widget.ButtonItem

/**
 * mvpPresenter, used throughout this class for every data request and for every list update after
 * a room event, refers to the presenter named by this annotation.
 */
@CreatePresenter(HomePartyUserListPresenter::class)
class RoomUserListFragment() :
    BaseMvpFragment<IHomePartyUserListView, HomePartyUserListPresenter>(), IHomePartyUserListView, RoomUserListAdapter.OnRoomOnlineNumberChangeListener {

    /**
     * 是否是抱人上麦
     */
    private var isEmbraceUpMic = false

    /**
     * 麦序位置
     */
    private var micPosition = -1

    /**
     * 页码默认是1
     */
    private var mPage = 1
    /**
     * Set when a search by number starts. While it is set, emptying the search box turns it off
     * and reloads page 1, so ordinary typing without a search never triggers a reload.
     */
    private var isSearch = false
    /**
     * Created in initAdapter, which onFindViews calls, so nothing may touch it before that runs.
     * onDestroyView detaches its listener and releases it.
     */
    private lateinit var roomUserListAdapter: RoomUserListAdapter
    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so it must not be
     * read before the view exists.
     */
    private lateinit var mBinding: FragmentRoomUserListBinding

    /**
     * Inflates through the binding without attaching to container, leaving attachment to the
     * fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRoomUserListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Missing arguments fall back to normal mode and position -1, the value the license-room rule
     * in the tap handler checks for.
     */
    override fun onFindViews() {
        isEmbraceUpMic = arguments?.getBoolean("isEmbraceUpMic", false) ?: false
        micPosition = arguments?.getInt("position", -1) ?: -1

        initAdapter()
        // Only afterTextChanged does work. It shows the clear icon while the box has text and ends
        // search mode when the box is emptied.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                mBinding.ivClear.visibility =
                    if (mBinding.etSearch.length() > 0) View.VISIBLE else View.GONE
                // Only after a search. For example, after searching for 123, deleting all three
                // digits turns search mode off and restores the full room list from page 1.
                if (isSearch) {
                    if (mBinding.etSearch.length() == 0) {
                        isSearch = false
                        firstLoad()
                    }
                }
            }
        })
        // The listener returns true for every editor action, so the keyboard action is always
        // consumed. Only the search action starts a lookup.
        mBinding.etSearch
            .setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    checkSearch()
                }
                true
            })

        mBinding.tvSearch.setOnClickListener {
            checkSearch()
        }
        // Clearing the text also fires the watcher above. firstLoad is called here so the full
        // list reloads whether or not search mode was on.
        mBinding.ivClear.setOnClickListener {
            mBinding.etSearch.setText("")
            firstLoad()
        }
    }

    /**
     * Resolves the typed number to a user through UserModel, then asks the presenter for that
     * user's room membership by uid. The answer arrives in onRequestChatMemberByIdSuccess or Fail,
     * and both close the progress dialog opened here. Empty input, no current room or text that is
     * not a number stops early with a toast and leaves search mode unchanged.
     */
    private fun checkSearch() {
        val text = mBinding.etSearch.text.toString().trim()
        if (text.isNullOrEmpty()) {
            SingleToastUtil.showToast("请输入用户ID")
            return
        }
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            SingleToastUtil.showToast("未搜索到用户")
            return
        }
        val userNo = text.toLongOrNull()
        if (userNo == null) {
            SingleToastUtil.showToast("未搜索到用户")
            return
        }
        // Search mode is set before the request, so it stays on even if the lookup then fails.
        isSearch = true
        dialogManager.showProgressDialog(requireContext())
        UserModel.get()
            .getUserInfoByNo(userNo)
            .compose(bindToDestroy())
            .subscribe { userInfo, throwable ->
                if (throwable == null) {
                    mvpPresenter.getMembersById(userInfo.uid.toString())
                } else {
                    dialogManager.hideProgressDialog()
                    SingleToastUtil.showToast(throwable.message)
                }
            }
    }

    /**
     * Sets up the list and the row-tap handler. The handler reads isEmbraceUpMic and micPosition
     * at tap time, not when it is built.
     */
    private fun initAdapter() {
        // Pulling to refresh does not push the list content down along with the header.
        mBinding.refreshLayout.setEnableHeaderTranslationContent(false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        roomUserListAdapter = RoomUserListAdapter(true)
        mBinding.recyclerView.adapter = roomUserListAdapter
        // Taps are ignored when no room is current or the tapped position has no item.
        roomUserListAdapter.setOnItemClickListener { adapter, view, position ->
            AvRoomDataManager.get().mCurrentRoomInfo ?: return@setOnItemClickListener
            val item = roomUserListAdapter.getItem(position) ?: return@setOnItemClickListener
            val chatRoomMember = item.chatRoomMember
            // Mic state of the seat this screen was opened for. A seat with no entry in the map
            // counts as unlocked.
            val micQueueMemberInfo =
                AvRoomDataManager.get().mMicQueueMemberMap[micPosition]
            val isMicLock = micQueueMemberInfo?.mRoomMicInfo?.isMicLock ?: false
            // 抱人上麦的流程
            if (isEmbraceUpMic) {
                // In the LRS room the only checks are self and already-on-mic. This branch returns
                // after showing the dialog, so the lock, owner and license rules below never apply
                // to it.
                if (AvRoomDataManager.get().isLRSRoom) {
                    if (AuthModel.get()
                            .currentUid.toString() == chatRoomMember.account
                    ) {
                        toast("不能抱自己上麦!")
                        return@setOnItemClickListener
                    }
                    if (AvRoomDataManager.get()
                            .isOnMic(chatRoomMember.account)
                    ) {
                        toast("该用户已经在麦上了!")
                        return@setOnItemClickListener
                    }
                    // 抱上麦二次确定
                    dialogManager.showTipDialog(
                        "确定要将${chatRoomMember.nick}抱上${micPosition + 2}号麦位吗？"
                    ) {
                        // The prompt above numbers the seat as micPosition + 2, so position 0
                        // reads as seat 2. On confirm the member goes to the hosting activity,
                        // which must be RoomUserListActivity or the cast throws.
                        val activity = activity as RoomUserListActivity
                        activity.setResult(chatRoomMember)
                    }
                    return@setOnItemClickListener
                } else {
                    // 抱人上麦不在麦序没锁麦时可抱
                    try {
                        // Outside the LRS room, a locked target seat stops the flow before any
                        // check on the member.
                        if (isMicLock) {
                            toast("抱人失败，该麦位已上锁")
                            return@setOnItemClickListener
                        }
                    } catch (e: Exception) {
                    }
                }
                // 房主不能上麦
                if (AvRoomDataManager.get().isRoomOwner(
                        chatRoomMember.account
                    )
                ) {
                    toast("不能抱房主上麦")
                    return@setOnItemClickListener
                }

                // 执照房只能自己点
                if (micPosition == -1 && !AvRoomDataManager.get()
                        .isRoomOwner(chatRoomMember.account) &&
                    AvRoomDataManager.get().isLicenseRoom
                ) {
                    // Reached only when micPosition is -1, the member is not the owner and the
                    // room is a license room. So in a license room position -1 accepts no one
                    // through this flow.
                    toast("这个位置只有房主才可以上哦")
                    return@setOnItemClickListener
                }
                // 不能抱在麦的用户
                if (AvRoomDataManager.get()
                        .isOnMic(chatRoomMember.account)
                ) {
                    toast("该用户已经在麦上了!")
                    return@setOnItemClickListener
                }

                // 抱上麦二次确定
                dialogManager.showTipDialog(
                    "确定要将${chatRoomMember.nick}抱上${micPosition + 1}号麦位吗？"
                ) {
                    // Seat numbers in this prompt are micPosition + 1, so position 3 reads as seat
                    // 4. Confirming returns the member to the hosting activity, as in the LRS
                    // branch.
                    val activity = activity as RoomUserListActivity
                    activity.setResult(chatRoomMember)
                }
                return@setOnItemClickListener
            } else {
                //点击自己的弹出去个人主页
                if (chatRoomMember.account ==
                    AuthModel.get().currentUid
                        .toString()
                ) {
                    // Tapping your own row opens your own profile instead of the action menu.
                    UIHelper.showUserInfoAct(
                        requireContext(),
                        AuthModel.get().currentUid
                    )
                    return@setOnItemClickListener
                }

                // The menu depends on the viewer's role, checked as owner first, then super
                // manager, then manager. A viewer with none of these roles gets an empty list.
                val viewItems = ArrayList<ViewItem>()
                if (AvRoomDataManager.get().isRoomOwner) {
                    viewItems.add(createUserInfoViewItem(chatRoomMember.account))
                    // Every role gets the profile entry plus one mic action. That is kick-down-mic
                    // when the row's member is on a mic, or invite-on-mic only when the opening
                    // seat is not locked.
                    if (item.isOnMic) {
                        viewItems.add(createKickDownMicViewItem(chatRoomMember))
                    } else {
                        if (!isMicLock) {
                            viewItems.add(createInviteOnMicViewItem(chatRoomMember))
                        }
                    }
                    // 房主
                    if (AvRoomDataManager.get().isSuperAdmin(
                            chatRoomMember.account
                        )
                    ) {
                        // For a super admin or manager target, the owner sees only the one
                        // matching demotion, with no mute or kick. Plain members also get mute or
                        // unmute, kick out, and the two-level set-manager menu.
                        viewItems.add(createCancelSuperManagerViewItem(chatRoomMember))
                    } else if (AvRoomDataManager.get().isRoomAdmin(
                            chatRoomMember.account
                        )
                    ) {
                        viewItems.add(createCancelManagerViewItem(chatRoomMember))
                    } else {
                        if (AvRoomDataManager.get()
                                .isMuteWord(chatRoomMember.account)
                        ) {
                            viewItems.add(createRemoveMuteWordsViewItem(chatRoomMember))
                        } else {
                            viewItems.add(createMuteWordsViewItem(chatRoomMember))
                        }
                        viewItems.add(createKickOutRoomViewItem(chatRoomMember))
                        viewItems.add(createAddManagerViewItem(chatRoomMember))
                    }
                } else if (AvRoomDataManager.get().isSuperManager) {
                    // Same profile and mic entries as the owner branch.
                    viewItems.add(createUserInfoViewItem(chatRoomMember.account))
                    if (item.isOnMic) {
                        viewItems.add(createKickDownMicViewItem(chatRoomMember))
                    } else {
                        if (!isMicLock) {
                            viewItems.add(createInviteOnMicViewItem(chatRoomMember))
                        }
                    }
                    // A super manager can act on neither the owner nor another super admin. A
                    // manager target can only be demoted. A plain member gets mute or unmute, kick
                    // out, and the one-step set-manager action.
                    if (AvRoomDataManager.get()
                            .isRoomOwner(chatRoomMember.account) ||
                        AvRoomDataManager.get().isSuperAdmin(
                            chatRoomMember.account
                        )
                    ) {
                        //房间不显示任何
                    } else {
                        if (AvRoomDataManager.get().isRoomAdmin(
                                chatRoomMember.account
                            )
                        ) {
                            viewItems.add(createCancelManagerViewItem(chatRoomMember))
                        } else {
                            if (AvRoomDataManager.get()
                                    .isMuteWord(chatRoomMember.account)
                            ) {
                                viewItems.add(createRemoveMuteWordsViewItem(chatRoomMember))
                            } else {
                                viewItems.add(createMuteWordsViewItem(chatRoomMember))
                            }
                            viewItems.add(createKickOutRoomViewItem(chatRoomMember))
                            viewItems.add(createManagerViewItem(chatRoomMember))

                        }
                    }
                } else if (AvRoomDataManager.get().isManager) {
                    viewItems.add(createUserInfoViewItem(chatRoomMember.account))
                    if (item.isOnMic) {
                        viewItems.add(createKickDownMicViewItem(chatRoomMember))
                    } else {
                        if (!isMicLock) {
                            viewItems.add(createInviteOnMicViewItem(chatRoomMember))
                        }
                    }

                    // A manager cannot act on the owner or on any admin level. So only plain
                    // members get mute or unmute and kick out, and managers never get role
                    // changes.
                    if (AvRoomDataManager.get()
                            .isRoomOwner(chatRoomMember.account) ||
                        AvRoomDataManager.get().isSuperAdmin(
                            chatRoomMember.account
                        ) || AvRoomDataManager.get()
                            .isRoomAdmin(chatRoomMember.account)
                    ) {
                        //房间不显示任何
                    } else {
                        if (AvRoomDataManager.get()
                                .isMuteWord(chatRoomMember.account)
                        ) {
                            viewItems.add(createRemoveMuteWordsViewItem(chatRoomMember))
                        } else {
                            viewItems.add(createMuteWordsViewItem(chatRoomMember))
                        }
                        viewItems.add(createKickOutRoomViewItem(chatRoomMember))

                    }

                }
                dialogManager.showCommonBottomListDialog(viewItems)

            }
        }
        // This fragment receives the adapter's online-number callback until onDestroyView clears
        // it.
        roomUserListAdapter.setListener(this)
    }


    override fun onSetListener() {
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Load-more works from a cursor: it sends the enter time of the last row shown, with
            // mPage as left by the last success. With no network, or with an empty list, the
            // spinner is stopped at once.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val netAvailable = NetworkUtils.isNetAvailable(mContext)
                if (!netAvailable) {
                    mBinding.refreshLayout.finishLoadMore()
                    showNetworkErr()
                    return
                }
                val members = roomUserListAdapter.data
                if (ListUtils.isListEmpty(members)) {
                    mBinding.refreshLayout.finishLoadMore()
                    showNoData()
                    return
                }
                // For example, if the last row entered at 5000, the next request passes 5000,
                // while a full load passes 0.
                val chatRoomMember = members[members.size - 1]
                loadData(chatRoomMember.chatRoomMember.enterTime)
            }

            // Pull-to-refresh reloads page 1 without the loading screen. With no network it shows
            // the error layout, hides the list and stops the spinner.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val displayNetworkErrLayout = displayNetworkErrLayout()
                if (displayNetworkErrLayout) {
                    mBinding.refreshLayout.finishRefresh()
                    return
                }
                firstLoadWithoutAnimation()
            }
        });

    }

    /**
     * The list reloads every time the fragment resumes. A search result on screen is replaced by
     * page 1, but isSearch keeps its value.
     */
    override fun onResume() {
        super.onResume()
        firstLoad()
    }

    /**
     * Full reload with the loading state shown. When offline it stops after showing the error
     * layout.
     */
    fun firstLoad() {
        val displayNetworkErrLayout = displayNetworkErrLayout()
        if (displayNetworkErrLayout) {
            return
        }
        showLoading()
        firstLoadWithoutAnimation()
    }

    /**
     * Returns true, shows the network error and hides the list when offline. When online it does
     * not show the list again; displayDataLayout does that on the next page that has rows.
     */
    private fun displayNetworkErrLayout(): Boolean {
        val netAvailable = NetworkUtils.isNetAvailable(mContext)
        if (!netAvailable) {
            showNetworkErr()
            mBinding.refreshLayout.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Resets to page 1 and passes time 0 instead of a member's enter time.
     */
    private fun firstLoadWithoutAnimation() {
        mPage = 1
        loadData(0)
    }

    /**
     * The presenter gets the page, the time cursor and the adapter's current list. Results come
     * back through the ByPage callbacks.
     */
    private fun loadData(time: Long) {
        mvpPresenter.requestChatMemberByPage(
            mPage,
            time,
            roomUserListAdapter.data
        )
    }

    /**
     * showLoading runs here and, when online, again inside firstLoad.
     */
    override fun onReloadData() {
        super.onReloadData()
        showLoading()
        firstLoad()
    }

    /**
     * 根据ID搜索的结果回调
     */
    override fun onRequestChatMemberByIdSuccess(memberList: List<OnlineChatMember>) {
        // Closes the dialog opened by checkSearch. An empty result keeps the current list and only
        // shows a toast.
        dialogManager.hideProgressDialog()
        if (memberList.isEmpty()) {
            SingleToastUtil.showToast("未搜索到用户")
            return
        }
        // A hit replaces the whole list with the search results and leaves mPage unchanged.
        roomUserListAdapter.setNewData(memberList)
    }

    /**
     * The error text is appended straight after the fixed message, with no separator.
     */
    override fun onRequestChatMemberByIdFail(errorStr: String) {
        dialogManager.hideProgressDialog()
        SingleToastUtil.showToast("未搜索到用户" + errorStr)
    }

    /**
     * mPage first takes the page the presenter reports, then goes up by one after a page with
     * rows, so it names the next page to ask for. For example, page 1 with rows leaves mPage at 2,
     * a load-more returning page 2 with rows leaves 3, and an empty page 2 leaves 2 and shows the
     * no-more toast.
     */
    override fun onRequestChatMemberByPageSuccess(
        chatRoomMemberList: List<OnlineChatMember>,
        page: Int
    ) {
        mPage = page
        val listEmpty = ListUtils.isListEmpty(chatRoomMemberList)
        if (!listEmpty) {
            displayDataLayout()
            // setNewData replaces the adapter's contents, so the presenter's list is shown as the
            // whole list, not appended as one page.
            roomUserListAdapter.setNewData(chatRoomMemberList)
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                // finishLoadMore(0) ends the load-more animation with no delay.
                mBinding.refreshLayout.finishLoadMore(0)
            }
            mPage++
        } else {
            // An empty first page shows the no-data state. An empty later page keeps the rows
            // already shown.
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh()
                showNoData()
            } else {
                mBinding.refreshLayout.finishLoadMore(0)
                toast(R.string.state_not_more)
            }
        }
    }

    /**
     * Undoes the hiding done by displayNetworkErrLayout and clears any status view.
     */
    private fun displayDataLayout() {
        mBinding.refreshLayout.visibility = View.VISIBLE
        hideStatus()
    }

    /**
     * A failure on page 1 shows the reload state. On later pages the rows stay and only the
     * spinner stops. mPage takes the reported page without going up, so the next load-more asks
     * for it again.
     */
    override fun onRequestChatMemberByPageFail(errorStr: String, page: Int) {
        mPage = page
        if (page == 1) {
            mBinding.refreshLayout.finishRefresh()
            showReload()
        } else {
            mBinding.refreshLayout.finishLoadMore(0)
        }
    }


    /**
     * 进入房间的通知
     */
    override fun onMemberIn(account: String, dataList: List<OnlineChatMember>) {
        // Each room event is forwarded 500 ms later through the list view's message queue. The
        // mPage sent is the one current when the delay ends, not when the event arrived.
        mBinding.recyclerView.postDelayed({
            getMvpPresenter().onMemberInRefreshData(
                account,
                dataList,
                mPage
            )
        }, 500)
    }

    /**
     * 上下麦
     */
    override fun onMemberDownUpMic(
        account: String,
        isUpMic: Boolean,
        dataList: List<OnlineChatMember>
    ) {
        // Same 500 ms delay as member entry, carrying whether the member went up or down.
        mBinding.recyclerView.postDelayed({
            getMvpPresenter().onMemberDownUpMic(
                account,
                isUpMic,
                dataList,
                mPage
            )
        }, 500)
    }

    /**
     * 设置和撤销管理员回调
     *
     * @param isRemoveManager 是否撤销管理员
     */
    override fun onUpdateMemberManager(
        account: String,
        isRemoveManager: Boolean,
        dataList: List<OnlineChatMember>
    ) {
        // The presenter takes the list before the remove flag, the reverse of this callback's
        // parameter order.
        mBinding.recyclerView.postDelayed({
            getMvpPresenter().onUpdateMemberManager(
                account,
                dataList,
                isRemoveManager,
                mPage
            )
        }, 500)
    }

    /**
     * Overrides the view interface and does nothing.
     */
    override fun addMemberBlack() {
    }

    /**
     * Stops the adapter calling back into this fragment and releases the adapter once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roomUserListAdapter.setListener(null)
        roomUserListAdapter.release()
    }

    /**
     * Opens the member's profile. uid must be a numeric string because it goes through toLong.
     */
    private fun createUserInfoViewItem(uid: String): ViewItem {
        return ViewItem("用户信息", 0) {
                UIHelper.showUserInfoAct(
                    requireContext(),
                    uid.toLong()
                )

        }
    }

    /**
     * The role actions below share one pattern. They call AvRoomModel and bind to the fragment's
     * destroy. On failure they show the server's message for a ServerException and a generic
     * failure toast otherwise. On success they post RefreshRoomUserManagerEvent on RxBus before
     * the success toast.
     */
    @SuppressLint("CheckResult")
    private fun createCancelSuperManagerViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createCancelSuperManagerItem {

                AvRoomModel.get()
                    .removeSuperManager(chatRoomMember.account)
                    .compose(bindToDestroy())
                    .subscribe { o, throwable ->
                        if (throwable != null) {
                            if (throwable is ServerException) {
                                SingleToastUtil.showToast(throwable.message)
                            } else {
                                SingleToastUtil.showToast("设置失败")
                            }
                        } else {
                            RxBus.get().post(RefreshRoomUserManagerEvent())
                            SingleToastUtil.showToast("设置成功")
                        }
                    }
            }

    }

    /**
     * Demotes a manager, with the same result handling as above.
     */
    @SuppressLint("CheckResult")
    private fun createCancelManagerViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createCancelManagerItem {
            AvRoomModel.get()
                .removeManager(chatRoomMember.account)
                .compose(bindToDestroy())
                .subscribe { o, throwable ->
                    if (throwable != null) {
                        if (throwable is ServerException) {
                            SingleToastUtil.showToast(throwable.message)
                        } else {
                            SingleToastUtil.showToast("设置失败")
                        }
                    } else {
                        RxBus.get().post(RefreshRoomUserManagerEvent())
                        SingleToastUtil.showToast("设置成功")
                    }
                }
        }
    }

    /**
     * One-step promotion to plain manager, used in the super manager's menu.
     */
    @SuppressLint("CheckResult")
    private fun createManagerViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createManagerItem {
            AvRoomModel.get()
                .addManager(chatRoomMember.account)
                .compose(bindToDestroy())
                .subscribe { o, throwable ->
                    if (throwable != null) {
                        if (throwable is ServerException) {
                            SingleToastUtil.showToast(throwable.message)
                        } else {
                            SingleToastUtil.showToast("设置失败")
                        }
                    } else {
                        RxBus.get().post(RefreshRoomUserManagerEvent())
                        SingleToastUtil.showToast("设置成功")
                    }
                }
        }
    }

    /**
     * Used in the owner's menu. Tapping opens a second popup with two choices, plain manager or
     * super manager, and both share the same result handling.
     */
    @SuppressLint("CheckResult")
    private fun createAddManagerViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createMarkManagerMutilItem {
                val viewItems = ArrayList<ButtonItem>()
                val managerButtonItem = ButtonItem(
                    "设为普通管理员"
                ) {
                    AvRoomModel.get()
                        .addManager(chatRoomMember.account)
                        .compose(bindToDestroy())
                        .subscribe { o, throwable ->
                            if (throwable != null) {
                                if (throwable is ServerException) {
                                    SingleToastUtil.showToast(throwable.message)
                                } else {
                                    SingleToastUtil.showToast("设置失败")
                                }
                            } else {
                                RxBus.get().post(RefreshRoomUserManagerEvent())
                                SingleToastUtil.showToast("设置成功")
                            }
                        }
                }
                // Both choices use the same text colour.
                managerButtonItem.textColor = ColorUtils.getColor(R.color.color_262626)
                val superManagerButtonItem = ButtonItem(
                    "设为超级管理员"
                ) {
                    AvRoomModel.get()
                        .addSuperManager(chatRoomMember.account)
                        .compose(bindToDestroy())
                        .subscribe { o, throwable ->
                            if (throwable != null) {
                                if (throwable is ServerException) {
                                    SingleToastUtil.showToast(throwable.message)
                                } else {
                                    SingleToastUtil.showToast("设置失败")
                                }
                            } else {
                                RxBus.get().post(RefreshRoomUserManagerEvent())
                                SingleToastUtil.showToast("设置成功")
                            }
                        }
                }
                superManagerButtonItem.textColor = ColorUtils.getColor(R.color.color_262626)

                viewItems.add(managerButtonItem)
                viewItems.add(superManagerButtonItem)
                dialogManager.showCommonPopupDialog(viewItems)

        }
    }

    /**
     * After the confirm dialog, flatMap chains the server mute call into sending a custom room
     * message that announces it. On success the sent message is added to the local list straight
     * away, and the refresh event is posted with 1, as the unmute path also does.
     */
    private fun createMuteWordsViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createMuteWords {
            dialogManager.showTipDialog("确定要禁言该用户吗？",
                "确定", "取消") {
                AvRoomModel.get()
                    .addMuteWords(chatRoomMember.account)
                    .flatMap { o ->
                        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo
                        // The attachment records the target's uid and nick, the acting user's uid
                        // and nick, and the target's number from NobleUtil. The two integer codes
                        // are passed to the constructor as they are.
                        val attachment: RoomQueueMsgAttachment?
                        val chatRoomMessage: ChatRoomMessage? =
                            if (roomInfo != null) {
                                attachment = RoomQueueMsgAttachment(18, 183)
                                attachment.uid = chatRoomMember.account
                                attachment.handleUid = AuthModel.get().currentUid
                                attachment.targetNick = chatRoomMember.nick
                                attachment.handleNick =
                                    UserModel.get().cacheLoginUserInfo!!.nick
                                attachment.erbanNo = NobleUtil.getUserId(chatRoomMember)
                                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                    roomInfo.roomId.toString(),
                                    attachment
                                )
                            } else null
                        // The message is sent with false as the second argument. The result of
                        // that send is the value the subscriber below receives.
                        IMNetEaseManager.get()
                            .sendChatRoomMessage(chatRoomMessage, false)
                    }
                    .compose(bindToDestroy())
                    .subscribe { chatRoomMessage, throwable ->
                        if (throwable != null) {
                            if (throwable is ServerException) {
                                SingleToastUtil.showToast(throwable.message)
                            } else {
                                SingleToastUtil.showToast("设置失败")
                            }
                        } else {
                            RxBus.get().post(RefreshRoomUserManagerEvent(1))
                            IMNetEaseManager.get()
                                .addMessagesImmediately(chatRoomMessage)
                            SingleToastUtil.showToast("设置成功")
                        }
                    }
            }
        }

    }

    /**
     * Unmute asks for confirmation, then makes only the server call and posts the same refresh
     * event with 1 as mute. It sends no room message.
     */
    @SuppressLint("CheckResult")
    private fun createRemoveMuteWordsViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createRemoveMuteWords {
            dialogManager.showTipDialog("确定要解除该用户的禁言吗？",
                "确定", "取消") {
                AvRoomModel.get()
                    .removeMuteWords(chatRoomMember.account)
                    .compose(bindToDestroy())
                    .subscribe { o, throwable ->
                        if (throwable != null) {
                            if (throwable is ServerException) {
                                SingleToastUtil.showToast(throwable.message)
                            } else {
                                SingleToastUtil.showToast("设置失败")
                            }
                        } else {
                            RxBus.get().post(RefreshRoomUserManagerEvent(1))
                            SingleToastUtil.showToast("设置成功")
                        }
                    }
            }
        }
    }

    /**
     * Kick-out behaviour lives in ButtonItemFactory, which receives the room id as a string, the
     * member and the dialog manager.
     */
    @SuppressLint("CheckResult")
    private fun createKickOutRoomViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createKickOutRoomItem(AvRoomDataManager.get().roomId.toString(), chatRoomMember,
            dialogManager
        )

    }

    /**
     * Kick-down is refused while an LRS game is running, and when the member is no longer on a mic
     * at tap time, since the menu was built earlier. The seat is looked up from the account just
     * before the server call.
     */
    @SuppressLint("CheckResult")
    private fun createKickDownMicViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createKickDownMicItem(chatRoomMember.account,
            chatRoomMember.nick) {
                //房间类型限制(狼人杀房间游戏开始后不可抱麦位 )
                if (AvRoomDataManager.get()
                        .isLRSRoomGameStart
                ) {
                    SingleToastUtil.showToast("狼人杀房间游戏开始后不可抱下麦位")
                    return@createKickDownMicItem
                }
                if (!AvRoomDataManager.get()
                        .isOnMic(JavaUtil.str2long(chatRoomMember.account))
                ) {
                    toast("该用户已经不在麦上")
                    return@createKickDownMicItem
                }

                val position = AvRoomDataManager.get()
                    .getMicPosition(chatRoomMember.account)
                AvRoomModel.get()
                    .downMicroPhone(position, chatRoomMember.account)
                    .compose(bindToDestroy())
                    .onTerminateDetach()
                    .subscribe { o, throwable ->
                        if (throwable != null) {
                            // Errors go through ErrorTipUtils instead of the ServerException split
                            // used by the role actions.
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } else {
                            toast("抱下麦位成功")
                        }
                    }
        }
    }

    /**
     * Invite-on-mic is built entirely by ButtonItemFactory from the account.
     */
    private fun createInviteOnMicViewItem(chatRoomMember: ChatRoomMember): ViewItem {
        return ButtonItemFactory.createInviteOnMicItem(chatRoomMember.account)

    }

    companion object {
        /**
         * The argument keys must match the ones onFindViews reads back, or the fragment falls back
         * to normal mode with position -1.
         */
        fun newInstance(micPosition: Int, isEmbraceUpMic: Boolean): RoomUserListFragment {
            val fragment =
                RoomUserListFragment()
            fragment.arguments =
                bundleOf("isEmbraceUpMic" to isEmbraceUpMic, "position" to micPosition)
            return fragment
        }

    }

    /**
     * Names the same layout the binding inflates, although onCreateView inflates through the
     * binding directly.
     */
    override fun getRootLayoutId(): Int {
        return R.layout.fragment_room_user_list
    }
}
