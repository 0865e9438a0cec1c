/*
 * Shows the first-recharge promotion as a centred dialog fragment, but only while the wallet still
 * reports a first charge pending. The static show entry point decides whether to display the
 * dialog, records the hour it was shown for the current user, reports a view event and then adds
 * the fragment. Once the view exists, the dialog subscribes to EventBus and loads the gift pack,
 * then runs an 800 ms pop-in animation and fills four fixed prize slots. A wallet update that
 * clears the first-charge flag closes the dialog, and a payment result either opens real-name
 * certification or closes it. The EventBus registration and the Rx subscription start in
 * onViewCreated and are released in onDestroyView.
 */
package com.bravatro.yuliao.home.dialog

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.pay.bean.PaymentResult
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogFirstCharge2Binding
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.dialogfragment.showAllowingStateLoss

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirstChargeDialog(private var onDismissListener: OnDismiss? = null) : AppCompatDialogFragment(), OnTabSelectListener {

    /**
     * Callback from the creator, passed through the constructor; only onDismiss is invoked by the
     * code here.
     */
    interface OnDismiss {
        fun onDismiss(dialogInterface: DialogInterface)
        fun onConfirm(dialogInterface: DialogInterface, prodId: String)
    }

    /**
     * Holds the gift-pack subscription and is disposed in onDestroyView, so a late result cannot
     * touch the destroyed binding.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Gift packs indexed by tab position; the loader keeps at most the first pack, so in practice
     * only position 0 resolves.
     */
    val list = mutableListOf<GiftPackInfo>()
    lateinit var binding: DialogFirstCharge2Binding
    val dialogManager by lazy { DialogManager(this.activity) }
    /**
     * Both lazily read the arguments bundle written by show, and fall back to false and
     * SOURCE_OTHER when it is absent.
     */
    private val chargeIn by lazy { arguments?.getBoolean("chargeIn", false) ?: false }
    private val source by lazy { arguments?.getInt("source") ?: SOURCE_OTHER }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Zero decor padding combined with MATCH_PARENT width lets the layout span the full screen
        // width; the transparent background leaves the drawn card as the only visible frame.
        val window = dialog?.window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
        binding = DialogFirstCharge2Binding.inflate(inflater, container, false)
        window.setBackgroundDrawableResource(R.color.transparent)
        binding = DialogFirstCharge2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delivered on the main thread, so dismiss runs on the UI thread. The dialog closes only when
     * wallet info exists and its firstCharge is no longer true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletInfoUpdate(event: UpdateWalletInfoEvent) {
        if (PayModel.get().getCurrentWalletInfo() != null) {
            if (!isFirstCharge()) {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onViewCreated's counterpart onDestroyView, so each view
        // lifetime registers exactly once.
        EventBus.getDefault().register(this)
        if (source == SOURCE_ROOM) {
            UploadPointUtils.uploadClick("g_room", "room", "first_recharge_window")
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSure.setOnClickListener {
            if (!ViewUtils.isFastDoubleClick()) {
                startActivity(Intent(activity, ChargeActivity::class.java))
                UploadPointUtils.uploadClick("g_room", "room", "first_recharge_window")
            }
        }
        // Reduces the response to a one-element list holding its first pack, or to an empty list.
        // On error nothing changes and the slots keep their layout defaults. On success the list
        // is replaced and tab 0 is rendered.
        GiftModel.get().firstChargeGiftPack
                .map { it.firstOrNull()?.let { itt -> listOf(itt) } ?: listOf() }
                .doOnSubscribe { compositeDisposable.add(it) }
                .subscribe { giftPackInfo, e ->
                    if (e == null) {
                        list.clear()
                        giftPackInfo?.let { list.addAll(it) }
                        changeTab(0)
                    }
                }

        // Scale overshoots then settles: 1.1 at 0 ms, 1.2 at 200 ms, 1.0 at 400 ms, 1.05 at 600 ms
        // and 1.0 at 800 ms.
        val keyframes = arrayOf(
                Keyframe.ofFloat(0f, 1f + 0.1f),
                Keyframe.ofFloat(0.25f, 1f + 0.2f),
                Keyframe.ofFloat(0.5f, 1f + 0.00f),
                Keyframe.ofFloat(0.75f, 1f + 0.05f),
                Keyframe.ofFloat(1f, 1f + 0f)
        )
        // Only the second element of the pair is used, as alpha keyframes: 0 at 0 ms, 0.5 at 200
        // ms and 1 at 400 ms, then held until 800 ms.
        fun scaleKeyFrames() = Keyframe.ofFloat(0f, 0f) to arrayOf(
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.25f, 0.5f),
                Keyframe.ofFloat(0.50f, 1f)
        )

        val disScaleAnim = ObjectAnimator.ofPropertyValuesHolder(
                binding.clRoot,
                PropertyValuesHolder.ofKeyframe("scaleX", *keyframes),
                PropertyValuesHolder.ofKeyframe("scaleY", *keyframes),
                PropertyValuesHolder.ofKeyframe("alpha", *scaleKeyFrames().second)
        ).setDuration(800)
        ViewUtils.attachViewAndAnimator(binding.clRoot, disScaleAnim)
        disScaleAnim.start()
    }

    override fun onTabSelect(position: Int) = changeTab(position)

    override fun onTabReselect(position: Int) {
    }

    /**
     * Renders the pack at position into four fixed slots. An out-of-range position returns without
     * touching the views, and prizes beyond the fourth are never shown.
     */
    private fun changeTab(position: Int) {
        var i = 0

        val mList = list.getOrNull(position) ?: return

        binding.tvCountDownTip.text = "充值${mList.getPrice()}即可获得下列道具"

        val gifts = mList.prizes

        // Slot i takes prize i. With two prizes, slots 0 and 1 become visible and slots 2 and 3
        // are set to GONE, so the layout collapses around the missing ones.
        while (i < 4) {
            var giftIv: ImageView? = null
            var giftView: TextView? = null
            var bg: View? = null
            var frameDays: TextView? = null
            val gift: GiftPackInfo.prizeInfo? = gifts?.getOrNull(i)
            when (i) {
                0 -> {
                    giftView = binding.tvPrize1
                    giftIv = binding.ivPrize1
                    bg = binding.blFirstGf
                    frameDays = binding.tvDays1
                }
                1 -> {
                    giftView = binding.tvPrize2
                    giftIv = binding.ivPrize2
                    bg = binding.blFirstGf2
                    frameDays = binding.tvDays2
                }
                2 -> {
                    giftView = binding.tvPrize3
                    giftIv = binding.ivPrize3
                    bg = binding.blFirstGf3
                    frameDays = binding.tvDays3
                }
                3 -> {
                    giftView = binding.tvPrize4
                    giftIv = binding.ivPrize4
                    bg = binding.blFirstGf4
                    frameDays = binding.tvDays4
                }
            }
            if (gift == null) {
                giftView!!.visibility = View.GONE
                giftIv!!.visibility = View.GONE
                bg!!.visibility = View.GONE
                frameDays!!.visibility = View.GONE
            } else {
                bg!!.visibility = View.VISIBLE
                giftView!!.visibility = View.VISIBLE
                giftIv!!.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(giftIv, gift.prizeImgUrl, R.drawable.default_cover)
                // The days label stays INVISIBLE, not GONE, so it still reserves its space in the
                // layout.
                frameDays?.visibility = View.INVISIBLE

                giftView.text = gift.prizeName
                // Selecting the TextView is what lets a marquee-style ellipsize scroll a long
                // prize name.
                giftView.isSelected = true
            }
            i++
        }
    }

    /**
     * Appends text and applies every span in whats to exactly the appended range. With
     * INCLUSIVE_EXCLUSIVE, text later inserted at the range's start joins the span, while text
     * inserted at its end does not.
     */
    fun append(ssb: SpannableStringBuilder, charSequence: CharSequence, vararg whats: Any) {
        val start = ssb.length
        ssb.append(charSequence)
        val end = ssb.length
        for (any in whats) {
            ssb.setSpan(any, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards to the constructor listener after the framework has handled the dismissal.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on results with request code 1000 whose extras carry a PaymentResult.
        if (requestCode == 1000 && data != null && data.extras != null) {
            val result = data.getSerializableExtra("key_pay_result") as PaymentResult?
            if (result != null) {
                val code = JavaUtil.str2int(result.code)
                when {
                    // Result code 10108 keeps the dialog open behind a tip. Confirming the tip
                    // closes this dialog and opens real-name authentication.
                    code != null && code == 10108 -> {
                        dialogManager.showTipDialog(result.msg, getString(R.string.go_to_certification), object : DialogManager.AbsOkDialogListener() {
                            override fun onOk() {
                                dismissAllowingStateLoss()
                                RealNameAuthenticationActivity.start(requireContext())
                            }
                        })
                    }
                    else -> {
                        // Any other code shows the server message, requests a fresh wallet fetch
                        // for the current user and closes the dialog.
                        SingleToastUtil.showToast(result.msg)
                        PayModel.get().getWalletInfo(AuthModel.get().currentUid).subscribe({ }, { })
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Suffixed with the current uid, so each account keeps its own last-shown hour.
         */
        private const val KEY_FIRST_CHARGE_LAST_SHOW_TIME = "first_charge_last_show_time"
        const val SOURCE_OTHER = 0
        const val SOURCE_ROOM = 1
        const val SOURCE_CIRCLE = 2
        const val SOURCE_PRIVATE = 3

        /**
         * Companion state shared by all instances and kept until changed again. It is sent as the
         * from and type values of the open_window view event.
         */
        private var from: String = "other"
        private var type: String = "other"

        @JvmStatic
        fun setFrom(from: String) {
            FirstChargeDialog.from = from
        }

        @JvmStatic
        fun setType(type: String) {
            FirstChargeDialog.type = type
        }


        @JvmStatic
        fun setFromAndType(from: String, type: String) {
            setFrom(from)
            setType(type)
        }

        @JvmOverloads
        @JvmStatic
        fun show(fragmentManager: FragmentManager, chargeIn: Boolean = false, onDismissListener: OnDismiss? = null, checkTime: Boolean = true, source: Int = SOURCE_OTHER): FirstChargeDialog? {
            // Returns null without showing when the first charge is already done or, with
            // checkTime set, when the dialog was already shown this hour.
            if (!isFirstCharge()) return null
            if (checkTime && !checkShowFirstCharge()) return null
            var dialog = fragmentManager.findFragmentByTag("FirstChargeDialog") as? FirstChargeDialog
            // A tagged dialog that is found but not added is reused as-is, keeping its old
            // arguments and listener. Otherwise a fresh instance is built with the new arguments.
            if (dialog == null || dialog.isAdded) {
                dialog = FirstChargeDialog(onDismissListener).also {
                    it.arguments = Bundle().apply {
                        putLong("diff", getDiff())
                        putBoolean("chargeIn", chargeIn)
                        putInt("source", source)
                    }
                }
            }
            // The hour is recorded before the fragment is shown, so checkShowFirstCharge blocks
            // further calls in the same hour even if showing fails.
            SharedPreferenceUtils.put(
                KEY_FIRST_CHARGE_LAST_SHOW_TIME + "_" + AuthModel.get().currentUid,
                TimeUtils.getCurrentTimeStr("yyyyMMddHH")
            )

            UploadPointUtils.uploadView("first_charge_window",
                "first_charge_window",
                "open_window",
                Pair.create("from",from),
                Pair.create("type",type))

            dialog.showAllowingStateLoss(fragmentManager, "FirstChargeDialog")
            return dialog
        }

        /**
         * Milliseconds left in the seven-day window after signTime, or 0 when no first charge is
         * pending, no cached user exists or signTime is not positive. With signTime two days ago,
         * the result is 604,800,000 − 172,800,000 = 432,000,000 ms (5 days). Past the window, the
         * result clamps to 0.
         */
        private fun getDiff(): Long {
            if (!isFirstCharge()) {
                return 0
            }
            val infoCache = UserModel.get().cacheLoginUserInfo ?: return 0
            val signTime = infoCache.signTime
            if (signTime <= 0) return 0
            return (signTime + 1000 * 3600 * 24 * 7 - CurrentTimeUtils.getCurrentTime()).coerceAtLeast(0)
        }

        @JvmStatic
        fun isFirstCharge(): Boolean {
            // A missing wallet counts as not a first charge, so nothing is shown until wallet info
            // has loaded.
            return PayModel.get().getCurrentWalletInfo()?.firstCharge == true
        }

        // At most once per hour for the current user.
        @JvmStatic
        fun checkShowFirstCharge(): Boolean {
            if (!isFirstCharge()) return false
            val history = SharedPreferenceUtils.get(KEY_FIRST_CHARGE_LAST_SHOW_TIME + "_" + AuthModel.get().currentUid, "") ?: ""
            // Compares hour stamps in yyyyMMddHH form, so the window follows the clock hour, not
            // 60 elapsed minutes. A show at 10:59 still allows another at 11:00. An empty stored
            // value always allows showing.
            return if (history.isBlank()) true
            else TimeUtils.getCurrentTimeStr("yyyyMMddHH") != history
        }
    }
}
