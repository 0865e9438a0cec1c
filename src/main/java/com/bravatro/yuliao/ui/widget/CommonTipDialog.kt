/*
 * A confirm/cancel tip dialog whose configuration is built up in a chained Builder and then copied
 * into a DialogFragment before it is shown. The Builder's show or create finds the top Activity,
 * creates the fragment and calls setData, which copies every Builder field into the fragment's
 * matching field. When the base class calls initiate, setView applies those fields to the bound
 * layout, starts any per-button countdowns and then wires the click handlers. Countdown
 * subscriptions go into the shared composite disposable, which onDestroyView disposes. The
 * gravity, width and height getters pass the Builder's sizing back to the base class.
 */
package com.bravatro.yuliao.ui.widget

import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import com.tordarel.log.L
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.tordarel.utils.highlightText
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.LayoutCommonTipDialogBinding
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The layout comes from the annotation rather than being inflated here; mBinding may be null, so
 * every view access is null-safe and silently skipped when the binding is absent.
 */
@ActLayoutRes(R.layout.layout_common_tip_dialog)
class CommonTipDialog : BaseDialogFragment<LayoutCommonTipDialogBinding>() {

    /**
     * Fragment-side copies of the Builder fields. They keep their own defaults, but setData
     * overwrites all of them, so in practice the Builder defaults win.
     */
    private var mContent: CharSequence? = null
    private var mTitleTxt: CharSequence? = null
    /**
     * When non-null this replaces mContent as the content text, because setView assigns it second.
     */
    private var mSpannableStringBuilder: SpannableStringBuilder? = null
    private var mCancelBtnTxt: CharSequence? = null
    /**
     * Receives the clicked button and the fragment's dialog, which can be null, before any
     * dismissal happens.
     */
    private var mOnCancelListener: ((View, DialogInterface?) -> Unit)? = null
    private var mIsCancelBtnVis = true
    private var mIsSureBtnVis = true
    /**
     * Stored inverted relative to the platform flags: true here means onStart passes false to
     * setCanceledOnTouchOutside.
     */
    private var mIsForbidCanceledOnTouchOutside = false
    private var mIsForbidCancelable = false

    /**
     * One entry gives a solid button background and two or more give a gradient array; an empty
     * array reaches it[0] in setView and throws.
     */
    private var mSureBtnBgColor: IntArray? = null
    private var mCancelBtnBgColor: IntArray? = null
    private var mSureBtnTxt: CharSequence? = null
    private var mIsSureDismiss = true
    private var mOnMakeSureListener: ((View,DialogInterface?) -> Unit)? = null
    private var mCustomView: View? = null
    /**
     * Zero is the "not set" marker for these colors and resources, so a literal 0 color such as
     * fully transparent can never be applied.
     */
    private var mSureTextColor = 0
    private var mCancelTextColor = 0
    private var mPaddingTB = 0
    private var mBgDrawableRes = 0
    private var mBgColorRes = 0
    private var mContentTextColor = 0
    private var mGravity = 0
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Countdown lengths in seconds; values of 0 or less start no countdown.
     */
    private var mSureBtnCountDownTime = 0L
    private var mCancelBtnCountDownTime = 0L
    /**
     * Color resource used to highlight the remaining-seconds number; 0 leaves the label plain.
     */
    private var mSureBtnCountDownTimeColorRes = 0
    private var mCancelBtnCountDownTimeColorRes = 0

    //小于0时不设置圆角
    private var mBgRadius = -1f
    private var mBtnRadius = -1f
    /**
     * Run once, on the main thread, when the matching countdown has emitted all of its ticks.
     */
    private var mOnSureCountDownTimeListener: (()->Unit)? = null
    private var mOnCancelCountDownTimeListener:(()->Unit)? = null

    /**
     * Must run before initiate, because setView reads only these fields. show and create call it
     * right after the fragment is created. It keeps references, so the same listener and custom
     * view objects are shared with the Builder.
     */
    fun setData(builder: Builder) {
        mContent = builder.mContent
        mSpannableStringBuilder = builder.mSpannableStringBuilder
        mCustomView = builder.mCustomView
        mCancelBtnTxt = builder.mCancelBtnTxt
        mSureBtnTxt = builder.mSureBtnTxt
        mTitleTxt = builder.mTitleTxt
        mSureBtnBgColor = builder.mSureBtnBgColor
        mCancelBtnBgColor = builder.mCancelBtnBgColor
        mOnMakeSureListener = builder.mOnMakeSureListener
        mOnCancelListener = builder.mOnCancelListener
        mCancelTextColor = builder.mCancelTextColor
        mSureTextColor = builder.mSureTextColor
        mBgDrawableRes = builder.mBgDrawableRes
        mBgColorRes = builder.mBgColorRes
        mContentTextColor = builder.mContentTextColor
        mGravity = builder.mGravity
        mWidth = builder.mWidth
        mHeight = builder.mHeight
        mIsCancelBtnVis = builder.mIsCancelBtnVis
        mIsSureBtnVis = builder.mIsSureBtnVis
        mIsSureDismiss = builder.mIsSureDismiss
        mPaddingTB = builder.mPaddingTB
        mBgRadius = builder.mBgRadius
        mBtnRadius = builder.mBtnRadius
        mIsForbidCanceledOnTouchOutside = builder.mIsForbidCanceledOnTouchOutside
        mIsForbidCancelable = builder.mIsForbidCancelable
        mSureBtnCountDownTime = builder.mSureBtnCountDownTime
        mSureBtnCountDownTimeColorRes = builder.mSureBtnCountDownTimeColorRes
        mCancelBtnCountDownTime = builder.mCancelBtnCountDownTime
        mCancelBtnCountDownTimeColorRes = builder.mCancelBtnCountDownTimeColorRes
        mOnSureCountDownTimeListener = builder.mOnSureCountDownTimeListener
        mOnCancelCountDownTimeListener = builder.mOnCancelCountDownTimeListener
    }

    /**
     * Reapplied on every start, so the flags hold even if the dialog was recreated or changed
     * elsewhere. Failures are logged rather than thrown.
     */
    override fun onStart() {
        super.onStart()
        try {
            dialog?.setCancelable(!mIsForbidCancelable)
            dialog?.setCanceledOnTouchOutside(!mIsForbidCanceledOnTouchOutside)
        } catch (e: Exception) {
            L.e(TAG, "onStart", e)
        }
    }

    /**
     * setView runs before setListener, so the buttons' text, colors and visibility are final
     * before clicks are wired.
     */
    override fun initiate() {
        super.initiate()
        setView()
        setListener()
    }

    /**
     * Steps are order-dependent: later padding, text and background calls overwrite earlier ones.
     * For example, mPaddingTB replaces the title's top padding, and the countdown replaces the
     * button text.
     */
    fun setView() {
        val minPadding = ScreenUtils.dp2px(12f)
        //标题
        if (!mTitleTxt.isNullOrEmpty()) {
            mBinding?.mTvTitle?.visibility = View.VISIBLE
            mBinding?.mTvTitle?.text = mTitleTxt
            mBinding?.mLlBg?.setPadding(0, minPadding, 0, 0)
        }else{
            mBinding?.mTvContent?.setPadding(0, 0, 0, minPadding)
        }
        //内容
        mBinding?.mTvContent?.text = mContent ?: ""
        if (mSpannableStringBuilder != null) {
            mBinding?.mTvContent?.text = mSpannableStringBuilder
        }
        // The custom view is added beside the text view in mFlContent, not in place of it, so
        // content text and a custom view can show together.
        if (mCustomView != null) {
            mBinding?.mFlContent?.addView(mCustomView)
        }
        // A null or empty label keeps whatever the layout declares; it does not blank the button.
        if (!mCancelBtnTxt.isNullOrEmpty()) {
            mBinding?.mGBCancel?.text = mCancelBtnTxt
        }
        if (!mSureBtnTxt.isNullOrEmpty()) {
            mBinding?.mGBSure?.text = mSureBtnTxt
        }
        // Example: setSureBackgroundColorStateList(red) gives a solid red background, while (red,
        // blue) passes the whole array to setBackgroundColorNormalArray.
        if (mSureBtnBgColor != null) {
            val helper = mBinding?.mGBSure?.helper
            mSureBtnBgColor?.let {
                if (it.size > 1) {
                    helper?.setBackgroundColorNormalArray(it)
                } else {
                    helper?.setBackgroundColorNormal(it[0])
                }
            }
        }
        if (mCancelBtnBgColor != null) {
            mCancelBtnBgColor?.let {
                val helper = mBinding?.mGBCancel?.helper
                if (it.size > 1) {
                    helper?.setBackgroundColorNormalArray(it)
                } else {
                    helper?.setBackgroundColorNormal(it[0])
                }
            }
        }

        if (mSureTextColor != 0){
            mBinding?.mGBSure?.setTextColor(mSureTextColor)
        }
        if (mCancelTextColor != 0){
            mBinding?.mGBCancel?.setTextColor(mCancelTextColor)
        }

        if (mContentTextColor != 0){
            mBinding?.mTvContent?.setTextColor(mContentTextColor)
        }
        // If both a drawable and a background color are set, the color call comes second and is
        // the last one applied to the helper.
        if (mBgDrawableRes != 0){
            mBinding?.mLlBg?.helper?.setBackgroundDrawableNormal(ContextCompat.getDrawable(BasicConfig.getAppContext(),mBgDrawableRes))
        }

        if (mBgColorRes != 0){
            mBinding?.mLlBg?.helper?.setBackgroundColorNormal(ContextCompat.getColor(BasicConfig.getAppContext(), mBgColorRes))
        }
        // mPaddingTB is already in pixels (the Builder converts from dp). It replaces only the top
        // padding of mLlBg and also becomes the top margin above the button row.
        if (mPaddingTB != 0){
            mBinding?.mLlBg?.setPadding(mBinding?.mLlBg?.paddingLeft?:0,mPaddingTB,mBinding?.mLlBg?.paddingRight?:0,mBinding?.mLlBg?.paddingBottom?:0)
            (mBinding?.mLlBtn?.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.topMargin = mPaddingTB
            }
        }
        if (mBgRadius >= 0){
            mBinding?.mLlBg?.helper?.setCornerRadius(mBgRadius)
        }

        // The same radius goes to both buttons; the Builder default of -1 leaves the layout's own
        // corners.
        if (mBtnRadius >= 0){
            mBinding?.mGBSure?.helper?.setCornerRadius(mBtnRadius)
            mBinding?.mGBCancel?.helper?.setCornerRadius(mBtnRadius)
        }

        // interval emits 0, 1, 2, … one second apart, and take stops after mSureBtnCountDownTime
        // ticks. With 5 the label reads (5), (4), (3), (2), (1) from the first second to the
        // fifth, then completion fires. The label keeps "(1)", and nothing here dismisses the
        // dialog.
        if (mSureBtnCountDownTime > 0) {
            mCompositeDisposable.add(
                Observable.interval(1, TimeUnit.SECONDS)
                    .take(mSureBtnCountDownTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The confirm string is used only when mSureBtnTxt is null; the Builder
                        // defaults it to that same string, so this matters only after
                        // setSureBtnTxt(null).
                        val s = "${mSureBtnTxt ?: getString(R.string.confirm)}(${mSureBtnCountDownTime - it})"
                        if (mSureBtnCountDownTimeColorRes != 0){
                            // The remaining-seconds digits are passed separately so that
                            // highlightText can color just that part of the label.
                            mBinding?.mGBSure?.text = highlightText(s, (mSureBtnCountDownTime - it).toString(), mSureBtnCountDownTimeColorRes)
                        }else{
                            mBinding?.mGBSure?.text = s
                        }
                    }, {

                    }, {
                        // Runs only when all ticks complete, not when the subscription is disposed
                        // early by onDestroyView.
                        mOnSureCountDownTimeListener?.invoke()
                    })
            )
        }
        // Same tick and label scheme as the confirm countdown, but driving the cancel button and
        // its own listener. The two countdowns run independently.
        if (mCancelBtnCountDownTime > 0) {
            mCompositeDisposable.add(
                Observable.interval(1, TimeUnit.SECONDS)
                    .take(mCancelBtnCountDownTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val s = "${mCancelBtnTxt ?: getString(R.string.cancel)}(${mCancelBtnCountDownTime - it})"
                        if (mCancelBtnCountDownTimeColorRes != 0){
                            mBinding?.mGBCancel?.text = highlightText(s, (mCancelBtnCountDownTime - it).toString(), mCancelBtnCountDownTimeColorRes)
                        }else{
                            mBinding?.mGBCancel?.text = s
                        }
                    }, {

                    }, {
                        mOnCancelCountDownTimeListener?.invoke()
                    })
            )
        }
        // Visibility is applied last, so a hidden button still receives its text, colors and
        // countdown; a countdown on a hidden button still fires its completion listener.
        mBinding?.mGBCancel?.visibility = if (mIsCancelBtnVis) View.VISIBLE else View.GONE
        mBinding?.mGBSure?.visibility = if (mIsSureBtnVis) View.VISIBLE else View.GONE
    }

    private fun setListener() {
        mBinding?.mGBCancel?.setOnClickListener {
            try {
                // The callback runs first. If it throws, the exception is logged and the dismiss
                // below is skipped, so the dialog stays open.
                mOnCancelListener?.invoke(it,dialog)
                // Cancel always dismisses, as long as the Activity is alive;
                // dismissAllowingStateLoss avoids the state-saved exception when the Activity has
                // already saved its state.
                if (ActivityUtils.isActivityAlive(activity)) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                L.e(TAG, "CommonTipDialog: ${e.message}")
            }
        }
        mBinding?.mGBSure?.setOnClickListener {
            try {
                mOnMakeSureListener?.invoke(it, dialog)
                // Unlike cancel, confirm dismisses only when mIsSureDismiss is true, which lets a
                // caller keep the dialog open, for example to validate input inside the listener.
                if (ActivityUtils.isActivityAlive(activity) && mIsSureDismiss) {
                    dismissAllowingStateLoss()
                }
            } catch (e: Exception) {
                L.e(TAG, "CommonTipDialog: ${e.message}")
            }
        }
    }

    override fun onDestroyView() {
        // Disposed before super so countdown ticks stop before the binding goes away; otherwise a
        // late tick would write to views of a destroyed layout.
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * Mutable configuration holder; every setter returns the same instance for chaining, and its
     * fields are public so setData can read them directly.
     */
    class Builder {
        var mTitleTxt: CharSequence? = null
        var mContent: CharSequence? = null
        var mSpannableStringBuilder: SpannableStringBuilder? = null
        /**
         * Both button labels default to the localized cancel and confirm strings, resolved once
         * when the Builder is constructed.
         */
        var mCancelBtnTxt: CharSequence? = StringUtils.getString(R.string.cancel)
        var mIsCancelBtnVis = true
        var mIsSureBtnVis = true
        var mIsForbidCanceledOnTouchOutside = false
        var mIsForbidCancelable = false

        var mSureBtnBgColor: IntArray? = null
        var mCancelBtnBgColor: IntArray? = null
        var mSureBtnTxt: CharSequence? = StringUtils.getString(R.string.confirm)
        var mOnMakeSureListener: ((View, DialogInterface?) -> Unit)? = null
        var mCustomView: View? = null
        var mSureTextColor = 0
        var mCancelTextColor = 0
        var mPaddingTB = 0
        var mBgDrawableRes = 0
        var mBgColorRes = 0
        var mContentTextColor = 0
        var mGravity = Gravity.CENTER
        /**
         * The width default is a fixed 300dp in pixels; setWidth and setHeight take pixel values
         * or layout constants without any conversion.
         */
        var mWidth = ScreenUtils.dp2px(300f)
        var mHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        var mSureBtnCountDownTime = 0L
        var mCancelBtnCountDownTime = 0L
        var mSureBtnCountDownTimeColorRes = 0
        var mCancelBtnCountDownTimeColorRes = 0

        //小于0时不设置圆角
        var mBgRadius = ScreenUtils.dp2px(20f).toFloat()
        /**
         * The dialog background defaults to 20dp rounded corners in pixels, while buttons default
         * to -1, meaning untouched.
         */
        var mBtnRadius = -1f

        var mOnSureCountDownTimeListener: (() -> Unit)? = null
        var mOnCancelCountDownTimeListener: (() -> Unit)? = null

        var mIsSureDismiss = true

        var mOnCancelListener: ((View, DialogInterface?) -> Unit)? = null

        fun setTitle(title: String?): Builder {
            this.mTitleTxt = title
            return this
        }


        fun setContent(content: String?): Builder {
            this.mContent = content
            return this
        }

        /**
         * The spannable takes precedence over setContent whenever both are given.
         */
        fun setSpannableStringBuilder(content: SpannableStringBuilder?): Builder {
            this.mSpannableStringBuilder = content
            return this
        }

        /**
         * The view is added to the dialog's content frame, so it must not already have a parent.
         */
        fun setCustomView(customView: View?): Builder {
            this.mCustomView = customView
            return this
        }

        fun setSureBtnTxt(sureBtnTxt: String?): Builder {
            this.mSureBtnTxt = sureBtnTxt
            return this
        }


        fun setCancelBtnTxt(cancelBtnTxt: String?): Builder {
            this.mCancelBtnTxt = cancelBtnTxt
            return this
        }

        fun setForbidCanceledOnTouchOutside(isForbid: Boolean): Builder {
            this.mIsForbidCanceledOnTouchOutside = isForbid
            return this
        }

        fun setForbidCancelable(isForbid: Boolean): Builder {
            this.mIsForbidCancelable = isForbid
            return this
        }

        /**
         * Without a listener, confirm only dismisses, subject to setGBSureDismiss.
         */
        fun setOnMakeSureListener(click: (View, DialogInterface?) -> Unit): Builder {
            this.mOnMakeSureListener = click
            return this
        }


        fun setOnCancelListener(click: (View, DialogInterface?) -> Unit): Builder {
            this.mOnCancelListener = click
            return this
        }

        fun setGBSureDismiss(isDismiss: Boolean): Builder {
            this.mIsSureDismiss = isDismiss
            return this
        }

        //内容颜色
        fun setContentTextColor(@ColorInt textColor:Int): Builder {
            this.mContentTextColor = textColor
            return this
        }

        //背景
        fun setBgDrawable(@DrawableRes resId:Int): Builder {
            this.mBgDrawableRes = resId
            return this
        }

        //背景
        fun setBgColor(@ColorRes resId:Int): Builder {
            this.mBgColorRes = resId
            return this
        }


        //取消按钮颜色
        fun setCancelBtnTextColor(@ColorInt textColor:Int): Builder {
            this.mCancelTextColor = textColor
            return this
        }



        //确定按钮颜色
        fun setSureBtnTextColor(@ColorInt textColor:Int): Builder {
            this.mSureTextColor = textColor
            return this
        }

        /**
         * Takes dp and stores pixels, unlike setBgRadius and setBtnRadius, which store the float
         * as given.
         */
        fun setPaddingTB(@FloatRange(from = 0.0)paddingTb:Float): Builder {
            this.mPaddingTB = ScreenUtils.dp2px(paddingTb)
            return this
        }


        fun setSureBtnVis(isVis:Boolean): Builder {
            this.mIsSureBtnVis = isVis
            return this
        }

        fun setCancelBtnVis(isVis:Boolean): Builder {
            this.mIsCancelBtnVis = isVis
            return this
        }

        //一个颜色为纯色，多个颜色为渐变
        fun setSureBackgroundColorStateList(@ColorInt vararg btnBgColor:Int):Builder{
            // The vararg arrives as an IntArray and is kept by reference.
            mSureBtnBgColor = btnBgColor
            return this
        }


        fun setCancelBackgroundColorStateList(@ColorInt vararg btnBgColor:Int):Builder{
            mCancelBtnBgColor = btnBgColor
            return this
        }

        //弹层圆角，小于0时不设置
        fun setBgRadius(@FloatRange(from = 0.0) bgRadius: Float): Builder {
            // The value is used as pixels; passing a negative number bypasses the annotation and
            // leaves the corners unset.
            this.mBgRadius = bgRadius
            return this
        }

        //按钮圆角，小于0时不设置
        fun setBtnRadius(@FloatRange(from = 0.0) btnRadius: Float): Builder {
            this.mBtnRadius = btnRadius
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.mGravity = gravity
            return this
        }

        fun setWidth(width: Int): Builder {
            this.mWidth = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.mHeight = height
            return this
        }

        /**
         * The color resource and completion listener are optional; calling it again replaces all
         * three values at once.
         */
        fun setSureBtnCountDownTime(
            sureBtnCountDownTime: Long,
            @ColorRes colorRes: Int = 0,
            listener: (() -> Unit)? = null
        ): Builder {
            this.mSureBtnCountDownTime = sureBtnCountDownTime
            this.mSureBtnCountDownTimeColorRes = colorRes
            this.mOnSureCountDownTimeListener = listener
            return this
        }

        fun setCancelBtnCountDownTime(
            cancelBtnCountDownTime: Long,
            @ColorRes colorRes: Int = 0,
            listener: (() -> Unit)? = null
        ): Builder {
            this.mCancelBtnCountDownTime = cancelBtnCountDownTime
            this.mCancelBtnCountDownTimeColorRes = colorRes
            this.mOnCancelCountDownTimeListener = listener
            return this
        }

        fun show() {
            // When no Activity is on top, nothing is created and the call returns silently.
            val context = ActivityLifecycleUtil.getTopActivity()
            context?.apply {
                val dialogFragment = DialogFragmentUtils.create(TAG, this, CommonTipDialog::class.java, null, true)
                dialogFragment?.setData(this@Builder)
                DialogFragmentUtils.doShow(TAG, this, dialogFragment, null, true)
            }
        }

        /**
         * Like show, but it hands back the configured fragment without displaying it. It returns
         * null when there is no top Activity or the fragment could not be created.
         */
        fun create(): CommonTipDialog? {
            val context = ActivityLifecycleUtil.getTopActivity()

            var dialogFragment: CommonTipDialog? = null
            context?.apply {
                dialogFragment = DialogFragmentUtils.create(TAG, this, CommonTipDialog::class.java, null, true)
                dialogFragment?.setData(this@Builder)
            }
            return dialogFragment
        }
    }

    /**
     * These three getters hand the Builder's gravity and pixel size to the base class, which uses
     * them for the dialog window.
     */
    override fun getGravity(): Int {
        return mGravity
    }

    override fun getWidth(): Int {
        return mWidth
    }

    override fun getHeight(): Int {
        return mHeight
    }

    companion object {
        private const val TAG = "CommonTipDialog"
    }

}
