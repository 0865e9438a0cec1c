/*
 * Shows a paged list of accounts, lets the user pick one, and either re-enters home with the
 * current account or switches the login to the picked one. init loads page 1 through AccountVm,
 * and the first item of that page becomes the default selection and header avatar. Load-more
 * requests then append later pages. The chosen uid is kept in targetUid, which the adapter's check
 * listener, initHead and the login button all share. The login button compares it with the current
 * uid to pick between posting LoginEvent and calling AuthModel.switchLogin.
 */
package com.bravatro.yuliao.user.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.xchat_android_core.PreferencesUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_core.auth.exception.BanAccountException
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityAccountSelectBinding
import com.bravatro.yuliao.ui.login.LoginActivity
import com.bravatro.yuliao.ui.widget.DividerItemDecoration
import com.bravatro.yuliao.user.adapter.AccountSelectAdapter
import com.bravatro.yuliao.user.viewmodel.AccountVm

import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.activity_account_select)
class AccountSelectActivity : BaseVmActivity<ActivityAccountSelectBinding, AccountVm>(), View.OnClickListener {

    val adapter by lazy {
        AccountSelectAdapter().apply {
            // Only a check records the uid, so unchecking a row keeps the previous choice. A null
            // userInfo is ignored.
            setOnAccountCheckListener { isChecked, userInfo ->
                if (isChecked) {
                    updateAdapter((userInfo ?: return@setOnAccountCheckListener).uid)
                }
            }
        }
    }
    /**
     * Stays null until page 1 returns a row or the user picks one. While null, pressing login only
     * shows the "choose an account" toast.
     */
    private var targetUid: Long? = null
    /**
     * One-based page index. It is reset by a refresh and raised before each load-more request.
     */
    private var pageNum: Int = 1

    override fun creatModel() = VmProviders.of(this).get(AccountVm::class.java)

    override fun init() {
        initTitleBar("选择账号")
        initAdapter()
        getData()
    }

    private fun initAdapter() {
        mBinding.rvAccountList.adapter = adapter
        mBinding.rvAccountList.addItemDecoration(DividerItemDecoration(this, 1,
                ScreenUtils.dp2px(16f), R.color.white))
        adapter.setOnLoadMoreListener({ getData(isRefresh = false) }, mBinding.rvAccountList)
    }

    private fun getData(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel.getAccountList(pageNum, pageSize).compose<List<UserInfo>>(bindToDestroy())
                .doOnSuccess {
                    if (isRefresh) {
                        // An empty first page leaves the list, header and selection untouched.
                        if (it.isNotEmpty()) {
                            val userInfo = it[0]
                            initHead(userInfo)
                            adapter.setNewData(it)
                            // A page shorter than pageSize is the last one. For example, 12 rows
                            // with a pageSize of 15 disables load-more, because no further page
                            // can exist.
                            if (it.size < pageSize) {
                                adapter.setEnableLoadMore(false)
                            }
                        }
                    } else {
                        if (it.isNotEmpty()) {
                            adapter.addData(it)
                            // Short or empty later pages end paging, while a full page of 15 keeps
                            // the load-more footer active.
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
                    // Failures only affect the load-more footer. A failed first page shows nothing
                    // new.
                    if (null != it) {
                        if (!isRefresh) pageNum--
                        adapter.loadMoreFail()
                    }
                }
                .subscribe({ }, { })
    }

    private fun initHead(userInfo: UserInfo?) {
        if (null != userInfo) {
            ImageLoadUtils.loadAvatar(mBinding.imgAvatar, userInfo.avatar)
            // Preselects the first account of page 1 and shows its avatar in the header.
            updateAdapter(userInfo.uid)
        }
    }

    private fun updateAdapter(uid: Long) {
        targetUid = uid
        adapter.setCheckedId(uid)
        // Redraws the whole list so that the previously checked row is cleared.
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.tvLogin.id -> {
                val targetUid = targetUid
                val uid = AuthModel.get().currentUid
                // The same account skips the switch entirely. Any other choice, including none,
                // goes through switchAccount.
                if (targetUid == null || targetUid != uid) {
                    switchAccount()
                } else {
                    enterHome()
                }
            }
            else -> {
            }
        }
    }

    override fun onLeftClickListener() {
        // If the current session came from an account switch, back returns to LoginActivity.
        // Otherwise it posts LoginEvent the same way enterHome does.
        if (AuthModel.get().isSwitchAccount) {
            LoginActivity.start(this)
        } else {
            EventBus.getDefault().post(LoginEvent())
        }
        super.onLeftClickListener()
    }

    private fun enterHome() {
        EventBus.getDefault().post(LoginEvent())
        finish()
    }

    private fun switchAccount() {
        val targetUid = targetUid
        if (targetUid != null) {
            val targetUid: Long = targetUid
            val originUid: Long = AuthModel.get().currentUid
            val ticket: String? = AuthModel.get().getTicket()
            // The block marks the session as switched, logs out and sets the QQ preference flag.
            // When it runs is decided by switchLogin.
            AuthModel.get().switchLogin(originUid, ticket, targetUid) {
                AuthModel.get().setSwitchAccount(true)
                AuthModel.get().logout().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe()
                PreferencesUtils.setFristQQ(true);
            }
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnError { e: Throwable? ->
                        dealWithLoginError(e!!, true)
                    }
                    .subscribe({
                        dialogManager.dismissDialog()
                        toast("账户已切换～")
                        finish()
                    }, { })
            // Shown after subscribing. The success handler or dealWithLoginError dismisses it.
            dialogManager.showProgressDialog(this, "正在切换账号")
        } else {
            toast("请先选择一个账号")
        }
    }

    /**
     * A ban shows its reason and the formatted ban date in a dialog. Other errors show a network
     * tip, reopen LoginActivity and finish, but only when isShowToast is true, which is the only
     * value switchAccount passes.
     */
    private fun dealWithLoginError(e: Throwable, isShowToast: Boolean) {
        dialogManager.dismissDialog()
        if (e is BanAccountException) {
            val dateTimeString = TimeUtils.getDateTimeString(e.date, "yyyy/MM/dd HH:mm")
            dialogManager.showSwitchBlockDialog(dateTimeString, "您的账号因" + e.message + "被封", object : DialogManager.OkCancelDialogListener {
                override fun onOk() {}
                override fun onCancel() {
                    super.onCancel()
                }
            })
        } else {
            if (isShowToast) {
                ErrorTipUtils.showNetErrorTip(e)
                LoginActivity.start(this)
                finish()
            }
        }
    }

    /**
     * The pageSize of 15 is both the request size and the threshold that detects the last page.
     */
    companion object {
        /**
         * 每页显示数据总条数
         */
        private val pageSize = 15
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountSelectActivity::class.java))
        }
    }
}
