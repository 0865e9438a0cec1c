/*
 * Shows a gift-box guessing game from a RapportGameBean and, once a box is opened, the prize it
 * returned. onCreate binds the layout, builds the adapter, fills the sender and prize fields,
 * starts a countdown to the game's deadline and plays an intro Lottie animation before fading in
 * the box list, whose layout setAdapter picks from the box count. openGuessGiftBox is reached from
 * the confirm button or when the countdown ends; it stops the timer, asks GiftModel to open the
 * box and swaps the select panel for the result panel. The confirm button's text also serves as
 * the mode flag: once it reads the result label, a tap just dismisses.
 */
package com.bravatro.yuliao.avroom.rapport

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.xchat_android_core.bean.RapportGameBean
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogRapportGameSelectBinding

/**
 * The model may be null, in which case no sender, prize, countdown or box data is filled in and
 * the list keeps its default three-column grid with no items.
 */
class RapportGameSelectDialog(context: Context, private val model: RapportGameBean? = null):
    CenterPopupView(context) {

    /**
     * Bound in onCreate from the popup container's first child, so no member may touch it before
     * onCreate runs.
     */
    lateinit var mBinding: DialogRapportGameSelectBinding
    private lateinit var giftAdapter: BaseQuickAdapter<RapportGameBean.GiftModel, BaseViewHolder>

    /**
     * Kept so it can be cancelled before a box is opened and on detach; otherwise onFinish could
     * call openGuessGiftBox a second time.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Copied from model.gid in onCreate and left empty when there is no model.
     */
    var gId = ""
    /**
     * Adapter position of the highlighted box, set by item clicks and read by convert; it starts
     * at 0, so the first box is highlighted.
     */
    private var selectPosition = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rapport_game_select
    }

    /**
     * Caps the popup at the screen width minus 40dp, e.g. a 1080px screen at density 3 gives 1080
     * - 120 = 960px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)
    }

    override fun onCreate() {
        mBinding = DialogRapportGameSelectBinding.bind(centerPopupContainer.getChildAt(0))
        // Must run before setAdapter, which calls setNewData on the lateinit giftAdapter built
        // here.
        initAdapter()

        model?.let {
            gId = it.gid
            ImageLoadUtils.loadAvatar(mBinding.ivAvatar, it.sendUser.avatar)
            mBinding.tvNickname.text = it.sendUser.nick
            mBinding.tvGiftTotalPrice.text = "大奖" + it.luckyVal + "星币"
            // Remaining milliseconds until the game's deadline; a value at or below zero makes the
            // timer finish almost at once and open the box with no user choice.
            countDown((it.downTime - CurrentTimeUtils.getCurrentTime()))
            setAdapter(it.boxes)
        }

        // Keeps the intro playing even when system animations are turned off, so the end listener
        // still fires and re-enables the button.
        mBinding.lottieAnimationView.setIgnoreDisabledSystemAnimations(true)
        mBinding.lottieAnimationView.playAnimation()
        // Repeat count 0 plays the intro once, so onAnimationEnd is reached.
        mBinding.lottieAnimationView.setRepeatCount(0)
        mBinding.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Blocks confirming while the intro plays.
                mBinding.btnConfirm.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                // Swaps the finished animation out for the box list and lets the user confirm,
                // unless an open request is still pending.
                mBinding.lottieAnimationView.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                if (mBinding.btnConfirm.text != "打开礼盒中...") {
                    mBinding.btnConfirm.isEnabled = true
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        //异步延迟
        mBinding.lottieAnimationView.postDelayed({
            // Independently of the listener, after 1500ms the intro fades out over 500ms while the
            // list fades in from fully transparent, so the boxes appear even if the animation is
            // still running.
            ObjectAnimator.ofFloat(
                mBinding.lottieAnimationView,
                "alpha",
                1f, 0f
            ).setDuration(500).start()
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.recyclerView.alpha = 0f
            ObjectAnimator.ofFloat(
                mBinding.recyclerView,
                "alpha",
                0f, 1f
            ).setDuration(500).start()
        }, 1500)

        mBinding.btnConfirm.setOnClickListener {
            // After a result has been shown, the button carries this label, and a tap only closes
            // the dialog.
            if (mBinding.btnConfirm.text == "知道了") {
                dismiss()
                return@setOnClickListener
            }
            if (selectPosition == -1) {
                SingleToastUtil.showToast("请选择一个礼盒打开")
                return@setOnClickListener
            }
            openGuessGiftBox()
        }
    }

    private fun setAdapter(list: MutableList<RapportGameBean.GiftModel>) {
        giftAdapter.setNewData(list)
        val layoutParams1 = mBinding.view1.layoutParams as ConstraintLayout.LayoutParams
        val layoutParams2 = mBinding.lottieAnimationView.layoutParams as ConstraintLayout.LayoutParams

        // Picks background, list layout, aspect ratio and margins by box count, and yields the
        // Chinese numeral used in the caption; any count other than 4 to 6 falls back to the
        // three-box setup.
        val number = when (list.size) {
            3 -> {
                mBinding.ivBg.setImageResource(R.mipmap.ic_rapport_game_select_bg_0)
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)

                layoutParams1.dimensionRatio = "332:265"
                layoutParams2.topMargin = SizeUtils.dp2px(36f)

                setViewBgLayoutParams(SizeUtils.dp2px(40f))
                "三"
            }

            4 -> {
                mBinding.ivBg.setImageResource(R.mipmap.ic_rapport_game_select_bg_1)
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)

                layoutParams1.dimensionRatio = "332:370"
                layoutParams2.topMargin = SizeUtils.dp2px(85f)

                setViewBgLayoutParams(SizeUtils.dp2px(70f))
                "四"
            }

            5 -> {
                mBinding.ivBg.setImageResource(R.mipmap.ic_rapport_game_select_bg_1)
                // Five boxes use a wrapping, centred flex row so they can split unevenly over two
                // rows; convert casts item params to the flexbox type for exactly this count.
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.CENTER
                layoutManager.alignItems = AlignItems.CENTER
                mBinding.recyclerView.layoutManager = layoutManager

                layoutParams1.dimensionRatio = "332:370"
                layoutParams2.topMargin = SizeUtils.dp2px(85f)

                setViewBgLayoutParams(SizeUtils.dp2px(70f))
                "五"
            }

            6 -> {
                mBinding.ivBg.setImageResource(R.mipmap.ic_rapport_game_select_bg_1)
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)

                layoutParams1.dimensionRatio = "332:370"
                layoutParams2.topMargin = SizeUtils.dp2px(85f)

                setViewBgLayoutParams(SizeUtils.dp2px(70f))
                "六"
            }

            else -> {
                mBinding.ivBg.setImageResource(R.mipmap.ic_rapport_game_select_bg_0)
                mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)

                layoutParams1.dimensionRatio = "332:265"
                layoutParams2.topMargin = SizeUtils.dp2px(36f)
                setViewBgLayoutParams(SizeUtils.dp2px(40f))
                "三"
            }
        }

        // Layout params are reassigned so that the view requests a new layout with the changed
        // ratio and margin.
        mBinding.view1.layoutParams = layoutParams1
        mBinding.lottieAnimationView.layoutParams = layoutParams2

        mBinding.tv1.text = "送来${number}个礼盒"

        mBinding.lottieAnimationView.imageAssetsFolder = "猜猜乐动效/images"
        // The animation file is named by the box count with a floor of 3, e.g. 2 boxes load 3.json
        // and 5 boxes load 5.json.
        mBinding.lottieAnimationView.setAnimation("猜猜乐动效/${if (list.size > 3) list.size else 3}.json")
    }

    /**
     * Applies the same top and bottom margin to viewBg and reassigns the params so that the change
     * takes effect.
     */
    private fun setViewBgLayoutParams(margin: Int) {
        val viewBgLayoutParams = mBinding.viewBg.layoutParams as ConstraintLayout.LayoutParams
        viewBgLayoutParams.topMargin = margin
        viewBgLayoutParams.bottomMargin = margin
        mBinding.viewBg.layoutParams = viewBgLayoutParams
    }

    private fun setRecyclerViewLayoutParams(margin: Int) {
        val recyclerViewLayoutParams =
            mBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        recyclerViewLayoutParams.leftMargin = margin
        recyclerViewLayoutParams.rightMargin = margin
        mBinding.recyclerView.layoutParams = recyclerViewLayoutParams
    }

    /**
     * 打开猜猜乐盲盒
     */
    internal fun openGuessGiftBox() {
        // Stops the timer first so that its onFinish cannot start a second open request while this
        // one is pending.
        countdownTimer?.cancel()
        countdownTimer = null
        mBinding.btnConfirm.text = "打开礼盒中..."
        mBinding.btnConfirm.isEnabled = false
        // The request carries only the game id from model; results are delivered on the main
        // thread through RxHelper.singleMainResult.
        GiftModel.get()
            .openGuessGiftBox(model?.gid)
            .compose(RxHelper.singleMainResult())
            .onTerminateDetach()
            .subscribe { model: RapportGameBean.GiftModel?, error: Throwable? ->
                if (error != null) {
                    // On failure the error message is toasted and the dialog closes, so no result
                    // panel is shown.
                    mBinding.btnConfirm.isEnabled = true
                    SingleToastUtil.showToast(error.message)
                    dismiss()
                    return@subscribe
                }

                // Hides the box-selection views and shows the result panel; from here the popup
                // may be dismissed by an outside touch or the back key.
                mBinding.viewBgW.visibility = View.GONE
                mBinding.cl1.visibility = View.GONE
                mBinding.cl2.visibility = View.VISIBLE
                mBinding.btnConfirm.isEnabled = true
                mBinding.btnConfirm.text = "知道了"
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.isDismissOnBackPressed = true

                model?.let {
                    // A guessVal of 0 selects the plain title and omits the rapport increase from
                    // the text; any other value adds it, e.g. guessVal 5 appends an increase of 5.
                    if (it.guessVal == 0) {
                        mBinding.ivTitle.setImageResource(R.mipmap.ic_rapport_game_select_icon_2)
                        mBinding.tvContent.text = "恭喜获得以下礼物，总价值${it.boxPrice}星币"
                    } else {
                        mBinding.ivTitle.setImageResource(R.mipmap.ic_rapport_game_select_icon_3)
                        mBinding.tvContent.text = "恭喜获得以下礼物，总价值${it.boxPrice}星币，默契值增加${it.guessVal}"
                    }
                    ImageLoadUtils.loadImage(mBinding.ivImage, it.picUrl)
                    mBinding.tvNumber.text = "x${it.giftNum}"
                    mBinding.tvName.text = it.giftName
                    mBinding.tvPrice.text = "${it.boxPrice}"
                }
            }
    }

    private fun initAdapter() {
        mBinding.recyclerView.apply {
            giftAdapter = object :
                BaseQuickAdapter<RapportGameBean.GiftModel, BaseViewHolder>(R.layout.item_rapport_game_select_gift_list) {
                override fun convert(helper: BaseViewHolder, item: RapportGameBean.GiftModel) {
                    // The selected box gets the highlighted background and the others the normal
                    // one, compared by the holder's adapter position.
                    helper.setImageResource(
                        R.id.iv_icon,
                        if (selectPosition == helper.absoluteAdapterPosition) {
                            R.mipmap.ic_rapport_game_select_list_bg_1
                        } else {
                            R.mipmap.ic_rapport_game_select_list_bg_0
                        }
                    )
                    helper.setGone(
                        R.id.iv_select,
                        selectPosition == helper.absoluteAdapterPosition
                    )

                    val clLayout = helper.getView<View>(R.id.cl_layout)

                    // The params type follows the layout manager setAdapter chose: flexbox for
                    // exactly five items, grid otherwise.
                    val layoutParams: RecyclerView.LayoutParams  = if (itemCount == 5) {
                        clLayout.layoutParams as FlexboxLayoutManager.LayoutParams
                    } else {
                        clLayout.layoutParams as GridLayoutManager.LayoutParams
                    }

                    // Four boxes in two columns get wider 8dp side margins; other counts use 2dp.
                    if (itemCount == 4) {
                        layoutParams.leftMargin = SizeUtils.dp2px(8f)
                        layoutParams.rightMargin = SizeUtils.dp2px(8f)
                    } else {
                        layoutParams.leftMargin = SizeUtils.dp2px(2f)
                        layoutParams.rightMargin = SizeUtils.dp2px(2f)
                    }

                    clLayout.layoutParams = layoutParams
                }
            }

            giftAdapter.setOnItemClickListener { _, _, position ->
                selectPosition = position
                // Rebinds every item so the previously selected box loses its highlight and the
                // new one gains it.
                giftAdapter.notifyDataSetChanged()
            }
            adapter = giftAdapter
            // Default grid, replaced in setAdapter once the box count is known.
            layoutManager = GridLayoutManager(context, 3)
            setHasFixedSize(true)
        }
    }

    private fun countDown(downTime: Long) {
        countdownTimer?.cancel()
        // Ticks every second to show the whole seconds left on the button, e.g. 10,500ms shows
        // 10s; when time runs out, the box is opened automatically.
        countdownTimer = object : CountDownTimer(downTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.btnConfirm.text =
                    "打开礼盒(${(millisUntilFinished / 1000).toInt()}s)"
            }

            override fun onFinish() {
                openGuessGiftBox()
            }
        }
        countdownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer on detach so that onFinish does not start a request for a dialog that
        // is no longer shown.
        countdownTimer?.cancel()
        countdownTimer = null
    }
}
