/*
 * Displays a room's manager list and gives each row a bottom menu whose actions depend on the
 * viewer's own room role. onFindViews sets up the RecyclerView and adapter, runs the first query
 * through the presenter, and subscribes to refresh events. The presenter answers through the
 * queryManagerList and markManagerList callbacks, which replace or trim the adapter data or show
 * empty and network states. normalListAdapter is created in onFindViews, so that method must run
 * before any presenter callback reaches this fragment.
 */
package com.bravatro.yuliao.avroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo
import com.bravatro.xchat_android_core.room.event.RefreshRoomUserManagerEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.widget.ViewItem
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.avroom.ButtonItemFactory
import com.bravatro.yuliao.avroom.adapter.RoomManagerUserListAdapter
import com.bravatro.yuliao.avroom.presenter.RoomManagerPresenter
import com.bravatro.yuliao.avroom.view.IRoomManagerView
import com.bravatro.yuliao.base.BaseMvpFragment
import com.bravatro.yuliao.databinding.FragmentRoomManagerUserListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@CreatePresenter(RoomManagerPresenter::class)
class RoomUserManagerListFragment : BaseMvpFragment<IRoomManagerView, RoomManagerPresenter>(), IRoomManagerView {

    /**
     * Set in onCreateView and reached only through safe calls, so view setup quietly does nothing
     * if inflation has not happened.
     */
    private var mBinding: FragmentRoomManagerUserListBinding? = null
    /**
     * Being lateinit, this throws if a presenter callback arrives before onFindViews has assigned
     * it.
     */
    private lateinit var normalListAdapter: RoomManagerUserListAdapter

    companion object {
        fun newInstance(): RoomUserManagerListFragment {
            return RoomUserManagerListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentRoomManagerUserListBinding.inflate(inflater, parent, false)
        return mBinding?.root
    }

    override fun onFindViews() {
        normalListAdapter = RoomManagerUserListAdapter()
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.recyclerView?.adapter = normalListAdapter
        // Roles are checked in order: self, owner, super manager, manager. An owner tapping a
        // super manager gets user info plus cancel super manager, and a super manager tapping a
        // manager gets user info plus cancel manager. A viewer with none of these roles passes an
        // empty list to the dialog.
        normalListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item: ChatRoomMemberInfo = normalListAdapter.getItem(position) ?: return@OnItemClickListener
            val viewItems = mutableListOf<ViewItem>()
            // Compares the string uid with the current uid as text, so tapping yourself opens the
            // profile editor and skips the menu.
            if (item.uid == AuthModel.get().currentUid.toString()) {
                UIHelper.showUserInfoModifyAct(requireContext(), AuthModel.get().currentUid)
                return@OnItemClickListener
            } else if (AvRoomDataManager.get().isRoomOwner) {
                viewItems.add(createUserInfoViewItem(item.uid))
                // The super manager check comes first, so a member flagged as both gets only the
                // cancel super manager item.
                if (item.isSuperManager) {
                    viewItems.add(createCancelSuperManagerViewItem(item))
                } else if (item.isManager) {
                    viewItems.add(createCancelManagerViewItem(item))
                }
            } else if (AvRoomDataManager.get().isSuperManager) {
                viewItems.add(createUserInfoViewItem(item.uid))
                if (item.isManager) {
                    viewItems.add(createCancelManagerViewItem(item))
                }
            } else if (AvRoomDataManager.get().isManager) {
                viewItems.add(createUserInfoViewItem(item.uid))
            }

            //弹出操作菜单
            getDialogManager().showCommonBottomListDialog(viewItems)
        }

        loadData()

        // Only events with type 0 trigger a reload. bindToDestroy ends the subscription when the
        // fragment is destroyed.
        RxBus.get().toFlowable(RefreshRoomUserManagerEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: RefreshRoomUserManagerEvent ->
                if (event.type == 0) {
                    loadData()
                }
            }
    }

    private fun createUserInfoViewItem(uid: String): ViewItem {
        // uid.toLong() runs on click and throws if the uid is not numeric.
        return ViewItem("用户信息", 0) { UIHelper.showUserInfoAct(requireContext(), uid.toLong()) }
    }

    private fun createCancelSuperManagerViewItem(chatRoomMemberInfo: ChatRoomMemberInfo): ViewItem {
        // Both cancel items call the same presenter method, and the result arrives in
        // markManagerListSuccess or markManagerListFail.
        return ButtonItemFactory.createCancelSuperManagerItem { getMvpPresenter().cancelManager(chatRoomMemberInfo) }
    }

    private fun createCancelManagerViewItem(chatRoomMemberInfo: ChatRoomMemberInfo): ViewItem {
        return ButtonItemFactory.createCancelManagerItem {
            getMvpPresenter().cancelManager(chatRoomMemberInfo)
        }
    }

    private fun loadData() {
        getMvpPresenter().queryManagerList()
    }

    override fun getLoadListener(): View.OnClickListener? {
        // The retry action shows the loading state before querying again.
        return View.OnClickListener {
            showLoading()
            loadData()
        }
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_room_manager_user_list
    }

    override fun queryManagerListSuccess(chatRoomMemberList: List<ChatRoomMemberInfo>) {
        hideStatus()
        // An empty result shows the empty message but leaves the adapter's previous rows in place.
        if (!chatRoomMemberList.isEmpty()) {
            normalListAdapter.setNewData(chatRoomMemberList)
        } else {
            showNoData("还没有设置管理员哦")
        }
    }

    override fun queryManagerListFail() {
        // A failure while the network is up is shown as an empty list, and a failure while offline
        // shows the network error.
        if (NetworkUtils.isNetworkAvailable(context)) {
            showNoData("还没有设置管理员哦")
        } else {
            showNetworkErr()
        }
    }

    override fun markManagerListSuccess(chatRoomMember: ChatRoomMemberInfo?) {
        if (chatRoomMember == null) {
            return
        }
        // The row is found by ChatRoomMemberInfo equality and then removed. The count check
        // afterwards switches to the empty message once the last row is gone.
        val position = normalListAdapter.data.indexOf(chatRoomMember)
        normalListAdapter.remove(position)
        if (normalListAdapter.itemCount != 0) {
            hideStatus()
        } else {
            showNoData("还没有设置管理员哦")
        }
        toast("操作成功")
    }

    override fun markManagerListFail(error: Throwable) {
        // Only a tip is shown, and the list is left unchanged.
        ErrorTipUtils.showNetErrorTip(error)
    }


}
