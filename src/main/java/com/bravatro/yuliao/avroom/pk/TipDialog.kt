/*
 * Shows a confirmation dialog with an optional title, scrollable content and up to two buttons,
 * configured through the nested Builder. The Builder packs texts, gravity and flags into the
 * fragment's arguments Bundle under string keys that onInit reads back, while listeners go
 * straight into the instance's fields through the chained setters. onInit lets an optional
 * OnDialogViewInitListener replace the default view setup, then fills the binding and hides an
 * unused button. Button clicks call that side's listener and then hide() when its auto-dismiss
 * flag is set; key and dismiss events are passed on to optional external listeners.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingDialogFragment
import com.bravatro.yuliao.databinding.DlgTipBinding

class TipDialog : BaseBindingDialogFragment<DlgTipBinding>(), View.OnClickListener {
    /**
     * Listeners are held only in fields, not in the arguments, so an instance recreated by the
     * framework from its arguments starts with all of them null.
     */
    private var lListener: BaseBindingDialogFragment.OnClickListener? = null
    private var rListener: BaseBindingDialogFragment.OnClickListener? = null
    private var onDialogViewInitListener: OnDialogViewInitListener? = null
    private var onKeyListener: DialogInterface.OnKeyListener? = null
    /**
     * Filled from the arguments in onInit, where a missing key yields false, whereas the Builder
     * defaults both flags to true.
     */
    private var autoDismissL = false
    private var autoDismissR = false
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DlgTipBinding {
        return DlgTipBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        val arguments = arguments
        // Without arguments there is nothing to show, so the dialog closes at once; this happens
        // for an instance made without the Builder.
        if (arguments == null) {
            dismiss()
            return
        }
        // These keys must match the ones written in Builder.build; Bundle.getBoolean gives false
        // for a missing key, so a missing "cancelable" makes the dialog non-cancelable.
        autoDismissL = arguments.getBoolean("autoDismissL")
        autoDismissR = arguments.getBoolean("autoDismissR")
        isCancelable = arguments.getBoolean("cancelable")
        val title = arguments.getCharSequence("title")
        val leftBtnText = arguments.getCharSequence("leftBtnTxt")
        val rightBtnText = arguments.getCharSequence("rightBtnTxt")
        // the listener may take over the view setup entirely
        if (onDialogViewInitListener != null
            && onDialogViewInitListener!!.onBeforeViewInit(mBinding)
        ) {
            // The flags and isCancelable are already applied at this point, but no text is set and
            // no click listener is attached to either button, so lListener and rListener only fire
            // if the init listener wires the buttons itself.
            return
        }
        // The title keeps its layout visibility unless non-empty text is supplied.
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = title
        }
        // Lets long content scroll inside the TextView instead of growing the dialog.
        mBinding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.tvContent.text = arguments.getCharSequence("content")
        // getInt gives 0 for a missing key; the Builder always writes this value, defaulting to
        // Gravity.CENTER.
        mBinding.tvContent.gravity = arguments.getInt("contentGravity")
        mBinding.btnLeft.text = leftBtnText
        mBinding.btnLeft.setOnClickListener(this)
        mBinding.btnRight.text = rightBtnText
        mBinding.btnRight.setOnClickListener(this)
        // An empty left text hides the left button and the divider, and an empty right text hides
        // the right button and the divider; because of the else-if, when both texts are empty only
        // the left button and the divider are hidden.
        if (TextUtils.isEmpty(leftBtnText)) {
            mBinding.btnDivider.visibility = View.GONE
            mBinding.btnLeft.visibility = View.GONE
        } else if (TextUtils.isEmpty(rightBtnText)) {
            mBinding.btnDivider.visibility = View.GONE
            mBinding.btnRight.visibility = View.GONE
        }
    }

    /**
     * A custom key listener decides alone. Otherwise && binds tighter than ||, so with cancelable
     * false and KEYCODE_BACK the result is true and super.onKey is not called; any other key, or a
     * cancelable dialog, falls through to super.onKey.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return if (onKeyListener != null) onKeyListener!!.onKey(
            dialog,
            keyCode,
            event
        ) else keyCode == KeyEvent.KEYCODE_BACK && !isCancelable || super.onKey(
            dialog, keyCode, event
        )
    }

    /**
     * Either side may be null, and a click on that side then only applies its auto-dismiss flag.
     */
    fun setListener(
        l: BaseBindingDialogFragment.OnClickListener?,
        r: BaseBindingDialogFragment.OnClickListener?
    ): TipDialog {
        lListener = l
        rListener = r
        return this
    }

    fun setOnDialogViewInitListener(onDialogViewInitListener: OnDialogViewInitListener?): TipDialog {
        this.onDialogViewInitListener = onDialogViewInitListener
        return this
    }

    fun setOnKeyListener(keyListener: DialogInterface.OnKeyListener?): TipDialog {
        onKeyListener = keyListener
        return this
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): TipDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    /**
     * The side's listener is called with the view and this dialog first, and hide() follows only
     * when that side's flag is set, so with the flag off the dialog stays up unless the listener
     * closes it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_left -> {
                if (lListener != null) lListener!!.onClick(v, this)
                if (autoDismissL) {
                    hide()
                }
            }
            R.id.btn_right -> {
                if (rListener != null) rListener!!.onClick(v, this)
                if (autoDismissR) {
                    hide()
                }
            }
        }
    }

    /**
     * The base handling runs first and the external listener is notified afterwards.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(dialog)
        }
    }

    /**
     * Holds the settings until build(): no title or content, centred content, default button
     * labels, not cancelable, and auto-dismiss on both sides.
     */
    class Builder {
        private var onDialogViewInitListener: OnDialogViewInitListener? = null
        private var onDismissListener: DialogInterface.OnDismissListener? = null

        fun setOnDialogViewInitListener(onDialogViewInitListener: OnDialogViewInitListener?): Builder {
            this.onDialogViewInitListener = onDialogViewInitListener
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * 标题
         */
        private var title: CharSequence? = null

        /**
         * 内容
         */
        private var content: CharSequence? = null

        /**
         * 内容布局
         */
        private var contentGravity = Gravity.CENTER

        /**
         * 按钮文本
         */
        private var leftBtnText: CharSequence = "取消"
        private var rightBtnText: CharSequence = "确定"

        /**
         * 按钮监听器
         */
        private var leftListener: BaseBindingDialogFragment.OnClickListener? = null
        private var rightListener: BaseBindingDialogFragment.OnClickListener? = null

        /**
         * 可点空白取消
         */
        private var cancelable = false
        private var onKeyListener: DialogInterface.OnKeyListener? = null
        /**
         * Both sides hide the dialog after a click unless autoDismiss turns this off.
         */
        private var autoDismissL = true
        private var autoDismissR = true
        fun title(title: CharSequence?): Builder {
            this.title = title
            return this
        }

        fun content(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Applies one value to both sides; autoDismissR copies the value just assigned to
         * autoDismissL.
         */
        fun autoDismiss(autoDismiss: Boolean): Builder {
            autoDismissL = autoDismiss
            autoDismissR = autoDismissL
            return this
        }

        fun autoDismiss(autoDismissL: Boolean, autoDismissR: Boolean): Builder {
            this.autoDismissL = autoDismissL
            this.autoDismissR = autoDismissR
            return this
        }

        /**
         * Passing empty text here makes onInit hide this button together with the divider.
         */
        fun leftBtnText(text: CharSequence): Builder {
            leftBtnText = text
            return this
        }

        fun rightBtnText(text: CharSequence): Builder {
            rightBtnText = text
            return this
        }

        fun leftListener(listener: BaseBindingDialogFragment.OnClickListener?): Builder {
            leftListener = listener
            return this
        }

        fun rightListener(listener: BaseBindingDialogFragment.OnClickListener?): Builder {
            rightListener = listener
            return this
        }

        fun setOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?): Builder {
            this.onKeyListener = onKeyListener
            return this
        }

        fun contentGravity(contentGravity: Int): Builder {
            this.contentGravity = contentGravity
            return this
        }

        /**
         * Each call creates a new dialog and Bundle, so one Builder can produce several dialogs
         * with the same settings; plain values go into the arguments and listeners into the
         * instance's fields.
         */
        fun build(): TipDialog {
            val tipDialog = TipDialog()
            val bundle = Bundle()
            bundle.putCharSequence("title", title)
            bundle.putCharSequence("content", content)
            bundle.putCharSequence("leftBtnTxt", leftBtnText)
            bundle.putCharSequence("rightBtnTxt", rightBtnText)
            bundle.putBoolean("cancelable", cancelable)
            bundle.putBoolean("autoDismissL", autoDismissL)
            bundle.putBoolean("autoDismissR", autoDismissR)
            bundle.putInt("contentGravity", contentGravity)
            tipDialog.setArguments(bundle)
            tipDialog.setOnKeyListener(onKeyListener)
            tipDialog.setListener(leftListener, rightListener)
            tipDialog.setOnDialogViewInitListener(onDialogViewInitListener)
            tipDialog.setOnDismissListener(onDismissListener)
            return tipDialog
        }

        /**
         * Builds a new dialog and shows it at once, with no reference kept.
         */
        fun showDialog() {
            build().show()
        }
    }

    /**
     * Returning true skips the default view setup in onInit, and returning false lets it run after
     * the listener's own changes.
     */
    interface OnDialogViewInitListener {
        fun onBeforeViewInit(binding: DlgTipBinding): Boolean
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
