/*
 * Shows a full-screen dialog where the user writes a headline of up to 30 characters, picks a gold
 * amount and publishes it through HeadlineVm. initiate wires every click, the soft-keyboard
 * listener and the delayed focus. The amount field is the shared state: formatMoney parses it, and
 * addMoney, reduceMoney, checkMoney and the focus listener rewrite it. The wallet balance comes
 * from PayModel and is refreshed on resume and on each UpdateWalletInfoEvent; EventBus is
 * registered in initiate and unregistered in onDestroy, along with the keyboard listener.
 */
package com.bravatro.yuliao.avroom.room.newhomepartyroom.headline

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.bravatro.xchat_android_core.manager.HeadlineManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogHeadlineBinding
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_headline)
class HeadlineDialogFragment : BaseDialogFragment<DialogHeadlineBinding>() {

    companion object {
        private val TAG = "HeadlineDialog"

        /**
         * Each call builds a new instance tagged with TAG, and nothing here checks whether one is
         * already shown.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val dialog = HeadlineDialogFragment()
            dialog.showAllowingStateLoss(fragmentManager, TAG)
        }
    }

    /**
     * Created in initiate from the fragment context, used for the purse-lock and rule dialogs, and
     * dismissed in onDestroy.
     */
    lateinit var dialogManager: DialogManager
    /**
     * Kept so that onDestroy can hand the same listener back to KeyBoardUtils for removal.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The publish handler runs its checks in a fixed order, so each failure shows only one message
     * or event.
     */
    override fun initiate() {
        super.initiate()
        EventBus.getDefault().register(this)
        dialogManager = DialogManager(context)
        initView()
        mBinding.headlineCloseIv.setOnClickListener {
            hideKeyBoard()
            dismissAllowingStateLoss()
        }
        mBinding.headlineCancelTv.setOnClickListener {
            hideKeyBoard()
            dismissAllowingStateLoss()
        }
        mBinding.headlineRechargeTv.setOnClickListener {
            hideKeyBoard()
            UploadPointUtils.uploadClick("headline", "publish_page", "recharge")
            ChargeActivity.start(context)
        }
        mBinding.headlineAddIv.setOnClickListener {
            addMoney()
        }
        mBinding.headlineReduceIv.setOnClickListener {
            reduceMoney()
        }
        mBinding.headlinePublishTv.setOnClickListener {
            // This is the amount as parsed now; an unparsable field yields 0, which the zero check
            // below then stops.
            val gold = formatMoney()
            val headlineContent = mBinding.headlineContentEt.text.toString()
            if (headlineContent.isEmpty()) {
                SingleToastUtil.showToast("头条内容不为空")
                return@setOnClickListener
            }
            // A missing wallet counts as balance 0. For example, balance 50 with amount 100 sends
            // the room event and logs insufficient_balance without making any request.
            val goldNum = (PayModel.get().currentWalletInfo?.goldNum ?: 0.0).toLong()
            if (goldNum < gold) {
                PayModel.CURRENT_FORM_PAY_TYPE = 14
                IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(16))
                UploadPointUtils.uploadClick("headline", "publish_page", "release",
                        Pair.create("result", "insufficient_balance"))
                return@setOnClickListener
            }
            // This runs after the balance test, so amount 0 with balance 0 passes that test (0 < 0
            // is false) and is rejected here.
            if (gold <= 0L) {
                SingleToastUtil.showToast("头条星币不能为0")
                return@setOnClickListener
            }
            UploadPointUtils.uploadClick("headline", "publish_page", "release",
                    Pair.create("result", "other"))
            // When HeadlineManager refuses, nothing further happens and no request is sent.
            if (HeadlineManager.get().canPublishHeadline(gold)) {
                val single = HeadlineVm.publishScreenHeadline(gold, headlineContent)
                // The disposable is stored in mCompositeDisposable, which is why the observer's
                // own onSubscribe stays empty.
                single.doOnSubscribe {
                    mCompositeDisposable.add(it)
                }.subscribe(object : SingleObserver<String> {
                    override fun onSuccess(t: String) {
                        // Deducts the amount from the cached wallet so the shown balance drops
                        // without waiting for a server refresh.
                        PayModel.get().minusGold(gold.toFloat())
                        SingleToastUtil.showToast("头条发布成功！")
                        hideKeyBoard()
                        dismissAllowingStateLoss()
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    // A ServerException that asks for the purse lock opens that dialog; every
                    // other error goes to the generic network tip.
                    override fun onError(e: Throwable) {
                        if (e is ServerException) {
                            val isShowLock = e.showPurseLock()
                            if (isShowLock) {
                                dialogManager.showPurseLockDialog()
                            } else {
                                ErrorTipUtils.showNetErrorTip(e)
                            }
                        } else {
                            ErrorTipUtils.showNetErrorTip(e)
                        }
                    }
                })
            }
        }
        mBinding.headlineAboutIv.setOnClickListener {
            dialogManager.showTextRuleDialog(resources.getString(R.string.headline_rule_title),
                    0, R.string.user_charm_headline_rule, true)
        }
        // Receives the keyboard height and pads the scroll view just enough to lift the card above
        // the keyboard.
        globalLayoutListener = KeyBoardUtils.registerSoftInputChangedListener(activity) { height ->
            val location = IntArray(2) { 0 }
            mBinding.headlineCl.getLocationOnScreen(location)
            val screenHeight = activity?.window?.decorView?.bottom?:ScreenUtils.getScreenHeight()
            // This is the gap below the card. For example, screen 2000, card top 900 and bottom
            // 600 give a gap of 500.
            val diffHeight = screenHeight - (location[1] + mBinding.headlineCl.bottom)
            // Heights of 10 or less count as closed. With height 800 and gap 500, the padding is
            // 300 plus the navigation bar height.
            if (height > 10 && diffHeight < height) {
                mBinding.headlineSv.setPadding(0, 0, 0, height - diffHeight + StatusBarUtil.getNavBarHeight())
            } else {
                mBinding.headlineSv.setPadding(0, 0, 0, 0)
            }
        }
        // The 300 ms delay lets the dialog lay out before the content field takes focus and the
        // keyboard opens.
        mBinding.headlineContentEt.postDelayed({
            mBinding.headlineContentEt.requestFocus()
            KeyBoardUtils.showKeyBoard(activity, mBinding.headlineContentEt)
        }, 300)
        // Tapping the card or the content field raises the amount to the default price if it is
        // below that price.
        mBinding.headlineCl.setOnClickListener {
            checkMoney()
        }
        mBinding.headlineContentEt.setOnClickListener {
            checkMoney()
        }
        // When the amount field loses focus, its text is replaced by the parsed value, so "007"
        // becomes "7" and an empty field becomes "0".
        mBinding.headlineInputMoneyEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val money = formatMoney()
                mBinding.headlineInputMoneyEt.setText(money.toString())
            }
        }
    }

    /**
     * This only raises the amount; values at or above defaultPublishPrice stay as typed.
     */
    private fun checkMoney() {
        val defaultPublishPrice = HeadlineManager.get().defaultPublishPrice
        val gold = formatMoney()
        if (gold < defaultPublishPrice) {
            mBinding.headlineInputMoneyEt.setText(defaultPublishPrice.toString())
        }
    }

    /**
     * Hides the keyboard only for whichever field has focus, and only if KeyBoardUtils reports the
     * keyboard as shown.
     */
    fun hideKeyBoard() {
        if (mBinding.headlineContentEt.isFocused) {
            val showSoftInput = KeyBoardUtils.isShowSoftInput(activity, mBinding.headlineContentEt)
            if (showSoftInput) {
                KeyBoardUtils.hideKeyBoard(activity, mBinding.headlineContentEt)
            }
        } else if (mBinding.headlineInputMoneyEt.isFocused) {
            val showSoftInput = KeyBoardUtils.isShowSoftInput(activity, mBinding.headlineInputMoneyEt)
            if (showSoftInput) {
                KeyBoardUtils.hideKeyBoard(activity, mBinding.headlineInputMoneyEt)
            }
        }
    }

    /**
     * -1 is the value of MATCH_PARENT in Android layout params; getWidth returns the same.
     */
    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    /**
     * Steps down by 100 only while the amount is above 100, so 150 becomes 50 but 100 stays 100;
     * the default price is not enforced here.
     */
    private fun reduceMoney() {
        val money = formatMoney()
        val realMoney = if (money > 100L) money - 100 else money
        mBinding.headlineInputMoneyEt.setText(realMoney.toString())
    }

    private fun addMoney() {
        val money = formatMoney()
        mBinding.headlineInputMoneyEt.setText((money + 100).toString())
    }

    /**
     * Null or empty text reads as 0; text that is not a valid Long, such as digits beyond Long
     * range, is logged and also reads as 0.
     */
    private fun formatMoney(): Long {
        return try {
            val moneyStr = mBinding.headlineInputMoneyEt.text?.toString()?:"0"
            (if (moneyStr.isEmpty()) "0" else moneyStr).toLong()
        } catch (e: Exception) {
            L.e(TAG, e)
            0L
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            val input = s.toString()
            updateInputLimit(input)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        }

    }

    private fun initView() {
        // Caps the content at 30 characters, which matches the "/30" counter.
        mBinding.headlineContentEt.filters = arrayOf(InputFilter.LengthFilter(30))
        mBinding.headlineContentEt.addTextChangedListener(textWatcher)
        // Seeds the amount with the default price before any listener can run.
        mBinding.headlineInputMoneyEt.setText(HeadlineManager.get().defaultPublishPrice.toString())
    }

    /**
     * EventBus calls this on the main thread whenever the wallet changes.
     */
    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent?) {
        updateMoney()
    }

    /**
     * Refreshes the balance on return, for example after the recharge button opens ChargeActivity.
     */
    override fun onResume() {
        super.onResume()
        updateMoney()
    }

    /**
     * With no cached wallet, the previous balance text is kept.
     */
    private fun updateMoney() {
        val currentWalletInfo = PayModel.get().currentWalletInfo
        if (currentWalletInfo != null) {
            mBinding.headlineMoneyTv.text = JavaUtil.transBigNum(currentWalletInfo.goldNum)
        }
    }

    /**
     * Releases the child dialog, the EventBus registration and the layout listener before the base
     * teardown runs.
     */
    override fun onDestroy() {
        dialogManager.dismissDialog()
        EventBus.getDefault().unregister(this)
        KeyBoardUtils.unregisterSoftInputChangedListener(activity, globalLayoutListener)
        super.onDestroy()
    }

    /**
     * True only when a wallet is cached and its firstCharge flag is set.
     */
    private fun isFirstTime(): Boolean {
        return PayModel.get().currentWalletInfo != null && PayModel.get().currentWalletInfo.firstCharge
    }

    /**
     * Shows the characters used out of 30, for example "12/30".
     */
    private fun updateInputLimit(content: String) {
        mBinding.headlineNumTv.text = "${content.length}/30"
    }
}
