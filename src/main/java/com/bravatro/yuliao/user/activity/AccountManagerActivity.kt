/*
 * Shows the accounts linked to the logged-in user, lets them switch to one, unbind one or add a
 * new one. The list is paged through AccountVm in pages of pageSize. A header shows the cached
 * login user, and a footer row is the entry point for adding an account. An edit toggle switches
 * deletion between swipe menus and a per-row delete icon, and it hides the footer. The activity is
 * registered on EventBus from init to onDestroy so that AccountAddEvent can append a newly bound
 * account. Switching logs in as the target and finishes the activity.
 */
package com.bravatro.yuliao.user.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yanzhenjie.recyclerview.OnItemClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.bravatro.xchat_android_core.PreferencesUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.exception.BanAccountException
import com.bravatro.xchat_android_core.certification.CertificationModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.TitleBar
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityAccountManagerBinding
import com.bravatro.yuliao.ui.login.LoginActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.user.adapter.AccountManagerAdapter
import com.bravatro.yuliao.user.event.AccountAddEvent
import com.bravatro.yuliao.user.event.AccountManagerSwitchEvent
import com.bravatro.yuliao.user.viewmodel.AccountVm

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.activity_account_manager)
class AccountManagerActivity : BaseVmActivity<ActivityAccountManagerBinding, AccountVm>(),
    OnItemClickListener {

    /**
     * Filled only by switchAccount, just before the switch request, and passed to switchLogin
     * together with currentTicket.
     */
    private var currentUid: Long? = null

    /**
     * Assigned by initHead from the header. getData shows it only when the cached user has
     * accountType 1 and the list has at least one row.
     */
    private var imgMainAccount: View? = null

    private var currentTicket: String? = null
    /**
     * While true, row clicks are ignored, swipe menus are off, the footer is removed and the
     * adapter draws its edit mode.
     */
    var isEdit = false
    /**
     * Both views are inflated once and reused, so the footer can be detached and attached again as
     * edit mode changes.
     */
    private var mHeadView: View? = null
    private var mFootView: View? = null
    val adapter: AccountManagerAdapter by lazy { AccountManagerAdapter() }

    /**
     * Reset to 1 by a refresh and incremented by each load-more request.
     */
    private var pageNum = 1

    companion object {
        /**
         * A page shorter than this is taken to mean there are no further pages.
         */
        private const val pageSize = 15

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AccountManagerActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    /**
     * Order matters: initAdapter attaches the adapter before initHeadAndFootView adds the header
     * and footer to it. initHead must run after the header is inflated because it looks its views
     * up in mHeadView.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        initTitleBar("选择账号")
        editAction("编辑")
        initMenu()
        initAdapter()
        initHeadAndFootView()
        initHead(UserModel.get().getCacheLoginUserInfo())

    }

    /**
     * Reloads the first page on every return to the screen, so changes made elsewhere, such as in
     * the add-account web page, appear.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Replaces the single title action each time it runs. When tapped, the action calls editAction
     * again with the opposite label, so the button flips between the two labels.
     */
    fun editAction(text: String) {
        mBinding.titleBar.removeAllActions()
        mBinding.titleBar.addAction(object : TitleBar.TextAction(text) {
            override fun performAction(view: View) {
                isEdit = !isEdit
                if (isEdit) {
                    editAction("完成")
                    // Swipe menus are disabled in edit mode because deletion then goes through
                    // each row's delete icon.
                    mBinding.rvAccountList?.setSwipeItemMenuEnabled(false)
                } else {
                    editAction("编辑")
                    mBinding.rvAccountList?.setSwipeItemMenuEnabled(true)
                }
                updateHeadAndFoot(isEdit)
                adapter.setEditMode(isEdit)
                adapter.notifyDataSetChanged()
            }

        })
    }

    private fun initAdapter() {
        mBinding.rvAccountList?.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccountList?.addItemDecoration(DefaultItemDecoration(Color.parseColor("#F5F5F5")))
        mBinding.rvAccountList?.setOnItemClickListener(this)
        mBinding.rvAccountList?.adapter = adapter
        // Scrolling to the end requests the next page with getData(false).
        adapter.setOnLoadMoreListener(
            { getData(false) },
            mBinding.rvAccountList!!
        )
        // Only taps on the delete icon react, and a confirmation dialog must be accepted before
        // deleteAccount receives the index that the adapter passed in.
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { baseQuickAdapter, view, i ->
            if (view.id == R.id.img_delete) {
                //删除
                getDialogManager().showGlobalOkCancelDialog("确定要解绑账号嘛？", "确认", "我再想想",false,true,object:DialogManager.OkCancelDialogListener{
                    override fun onOk() {
                        deleteAccount(i)
                    }
                })
            }
        })
    }

    private fun initMenu() {
        val creator = SwipeMenuCreator { menu, menu1, i ->
            val item = SwipeMenuItem(this)
            item.setBackgroundColor(Color.parseColor("#EF173E"))
            item.text = "删除"
            item.setTextColor(Color.WHITE)
            item.textSize = 14
            // -1 is the value of MATCH_PARENT, so the delete button fills the row height.
            item.height = -1
            item.width = ScreenUtils.dp2px(82f)
            // Leaves out the header (position 0) and the footer position. Example: header, 3 rows
            // and footer give itemCount 5 and footerLayoutCount 1, so position 4 (the footer) gets
            // no menu.
            if (i != 0 && i != adapter.itemCount - adapter.footerLayoutCount) {
                menu1.addMenuItem(item)
            }
        }
        mBinding.rvAccountList?.setSwipeMenuCreator(creator)
        mBinding.rvAccountList?.setOnItemMenuClickListener { bridge, i ->
            bridge.closeMenu()
            // Only menu clicks reporting direction -1 are handled, and the header and footer
            // positions are again skipped.
            if (bridge.direction == -1) {
                if (i != 0 && i != adapter.itemCount - adapter.footerLayoutCount) {
                    getDialogManager().showGlobalOkCancelDialog(
                        "确定要解绑账号嘛？",
                        "确认",
                        "我再想想",
                        false,
                        true,
                        object : DialogManager.OkCancelDialogListener {
                            override fun onOk() {
                                // Converts the adapter position into a data index. Example: with
                                // one header, position 2 deletes data[1].
                                deleteAccount(i - adapter.headerLayoutCount)
                            }
                        })
                }

            }
        }
    }

    private fun initHeadAndFootView() {
        mHeadView = LayoutInflater.from(this).inflate(R.layout.layout_account_header, null)
        mFootView = LayoutInflater.from(this).inflate(R.layout.layout_account_footer, null)
        adapter.setHeaderView(mHeadView)
        adapter.setFooterView(mFootView)
    }

    /**
     * Returns without changes if there is no cached login user or no header, which also leaves
     * imgMainAccount unset.
     */
    private fun initHead(userInfo: UserInfo?) {
        if (userInfo == null) return
        if (mHeadView == null) return
        val img_avatar = mHeadView!!.findViewById<ImageView>(R.id.img_avatar)
        val tv_user_name = mHeadView!!.findViewById<TextView>(R.id.tv_user_name)
        imgMainAccount = mHeadView!!.findViewById<View>(R.id.img_main_account)
        val tv_user_id = mHeadView!!.findViewById<TextView>(R.id.tv_user_id)
        ImageLoadUtils.loadAvatar(img_avatar, userInfo.getAvatar())
        tv_user_name.text = userInfo.getNick()
        tv_user_id.text = String.format("ID: %s", userInfo.erbanNo)
    }

    /**
     * Edit mode hides the header's img_normal icon and detaches the footer, so the add row cannot
     * be tapped. Leaving edit mode restores both.
     */
    fun updateHeadAndFoot(isEdit: Boolean) {
        if (mHeadView == null) return
        val img_normal = mHeadView!!.findViewById<ImageView>(R.id.img_normal)
        if (isEdit) {
            img_normal.visibility = View.GONE
        } else {
            img_normal.visibility = View.VISIBLE
        }
        if (mFootView == null) return
        if (isEdit) {
            adapter.removeFooterView(mFootView)
        } else {
            adapter.setFooterView(mFootView)
        }
    }

    /**
     * A refresh (the default) replaces the list from page 1. Otherwise the next page is appended.
     */
    private fun getData(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        getViewModel().getAccountList(pageNum, pageSize)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .doOnSuccess {
                // Rows for the current uid are dropped on refresh. If nothing remains after
                // filtering, the list is emptied.
                if (isRefresh) {
                    val userInfoList = ArrayList<UserInfo>()
                    if (!it.isEmpty()) {
                        for (userInfo in it) {
                            if (userInfo.uid != AuthModel.get().currentUid) {
                                userInfoList.add(userInfo)
                            }
                        }
                    }
                    adapter.setNewData(userInfoList)
                    // The check uses the unfiltered page size. Example: 15 returned, one
                    // of them the current user, leaves 14 shown and load-more still on.
                    if (it.size < pageSize) {
                        adapter.setEnableLoadMore(false)
                    }
                    val cacheLoginUserInfo =
                        UserModel.get().cacheLoginUserInfo
                    if (cacheLoginUserInfo != null && cacheLoginUserInfo.accountType == 1 && adapter.data.size > 0) {
                        imgMainAccount?.visibility = View.VISIBLE
                    } else {
                        imgMainAccount?.visibility = View.GONE
                    }
                } else {
                    // The load-more path appends the page with the current uid left out.
                    if (!it.isEmpty()) {
                        adapter.addData(it.filter { userInfo -> userInfo.uid != AuthModel.get().currentUid })
                        if (it.size < pageSize) {
                            adapter.loadMoreEnd(true)
                        } else {
                            adapter.loadMoreComplete()
                        }
                    } else {
                        adapter.loadMoreEnd(true)
                    }
                }
            }
            .doOnError {
                // Any failure, whether from a refresh or a load-more, marks load-more as failed.
                it?.apply {
                    if (!isRefresh) pageNum--
                    adapter.loadMoreFail()
                }
            }
            .subscribe({ }, { })
    }

    /**
     * position is a data index. The main account (accountType 1) and the current uid are refused
     * with a toast. Any other account is unbound on the server first, and the row is removed only
     * after success.
     */
    fun deleteAccount(position: Int) {
        val userInfo = adapter.data[position] as UserInfo
        if (userInfo.accountType == 1) {
            toast("无论任何时候不允许解绑主账号")
        } else if (userInfo.uid == AuthModel.get().currentUid) {
            toast("不允许直接解绑当前账号，必须切换到其他账号时才可以")
        } else {
            getViewModel().delAccountMember(userInfo.uid.toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSuccess {
                    notifyAccountList(position)
                }
                .doOnError {
                    ErrorTipUtils.showNetErrorTip(it)
                }.subscribe()
        }
    }

    /**
     * Removes the row by index and redraws the whole list, so header and footer positions are
     * recomputed.
     */
    private fun notifyAccountList(position: Int) {
        adapter.data.removeAt(position)
        adapter.notifyDataSetChanged()
        toast("解绑成功～")
    }

    /**
     * Opens the add-account web page. A successful binding comes back through onAccountAddEvent.
     */
    private fun addAccount() {
        CommonWebViewActivity.start(this, UriProvider.getAddAccount())
    }

    /**
     * Runs on the main thread. An empty list gets the new account as its only row with load-more
     * disabled. Otherwise the account is appended and load-more state is set from the total row
     * count compared with pageSize.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountAddEvent(accountAddEvent: AccountAddEvent?) {
        if (accountAddEvent != null && accountAddEvent.userInfo != null) {
            val userInfoList: MutableList<UserInfo?> = ArrayList()
            userInfoList.add(accountAddEvent.userInfo)
            if (adapter.data.isEmpty()) {
                adapter.setNewData(userInfoList)
                adapter.setEnableLoadMore(false)
            } else {
                adapter.addData(accountAddEvent.userInfo)
                if (adapter.data.size < pageSize) {
                    adapter.loadMoreEnd(true)
                } else {
                    adapter.loadMoreComplete()
                }

            }
            toast("绑定成功～")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init, so events stop once the activity is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ignored in edit mode. The header does nothing, the footer position starts the add-account
     * check, and any other row switches to that account. Its data index is the position minus
     * footerLayoutCount; for example, with a footer of 1, position 1 reads data[0].
     */
    override fun onItemClick(view: View, position: Int) {
        if (isEdit) return
        if (position == 0 || position == adapter.itemCount - adapter.footerLayoutCount) {
            if (position == adapter.itemCount - adapter.footerLayoutCount) {
                isCertified()
            }
        } else {
            val userInfo =
                adapter.data[position - adapter.footerLayoutCount] as UserInfo
            switchAccount(userInfo.uid)
        }
    }

    /**
     * A main account (accountType 1) may add accounts if it is certified. If it is not,
     * certificationType 0 still allows it, 1 or 2 shows a toast, and any other value does nothing.
     * Other account types add directly.
     */
    private fun isCertified() {
        val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo ?: return
        if (cacheLoginUserInfo.accountType == 1) {
            if (cacheLoginUserInfo.isCertified) {
                addAccount()
            } else {
                when (CertificationModel.get().certificationType) {
                    0 -> {
                        addAccount()
                    }
                    1 -> {
                        toast("该主账号暂未实名认证～")
                    }
                    2 -> {
                        toast("该主账号暂未实名认证～")
                    }
                }
            }
        } else {
            //子账号直接添加
            addAccount()
        }
    }

    /**
     * Sends the current uid and ticket with the target uid. The progress dialog is shown once the
     * request has been started and is dismissed by the success or error path.
     */
    private fun switchAccount(targetUid: Long) {
        currentUid = AuthModel.get().currentUid
        currentTicket = AuthModel.get().ticket
        AuthModel.get().switchLogin(
            currentUid!!,
            currentTicket!!,
            targetUid,
            {

                // The lambda given to switchLogin marks the switch, sets the preference flag and
                // logs out the current session.
                AuthModel.get().setSwitchAccount(true)
                PreferencesUtils.setFristQQ(true)
                AuthModel.get().logout().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe()

            })
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .doOnError {
                dealWithLoginError(it, true)
            }.subscribe({
                // On success, dismisses the progress dialog and posts AccountManagerSwitchEvent
                // before finishing.
                getDialogManager().dismissDialog()
                EventBus.getDefault().post(AccountManagerSwitchEvent())
                toast("账户已切换～")
                finish()
            }, { })
        getDialogManager().showProgressDialog(this, "正在切换账号")
    }

    /**
     * Always dismisses the progress dialog first. A BanAccountException shows its date as
     * "yyyy/MM/dd HH:mm" and its message as the ban reason. Other errors, when isShowToast is
     * true, show a network tip, open LoginActivity, post AccountManagerSwitchEvent and finish.
     */
    private fun dealWithLoginError(e: Throwable, isShowToast: Boolean) {
        getDialogManager().dismissDialog()
        if (e is BanAccountException) {
            val dateTimeString =
                TimeUtils.getDateTimeString(e.date, "yyyy/MM/dd HH:mm")
            getDialogManager().showSwitchBlockDialog(
                dateTimeString,
                "您的账号因" + e.message + "被封",
                object : DialogManager.OkCancelDialogListener {
                    override fun onCancel() {
                        super.onCancel()
                    }

                    override fun onOk() {

                    }
                })
        } else {
            if (isShowToast) {
                ErrorTipUtils.showNetErrorTip(e)
                LoginActivity.start(this)
                EventBus.getDefault().post(AccountManagerSwitchEvent())
                finish()
            }
        }
    }
}
