/*
 * Base dialog fragment that inflates a binding supplied by a subclass, sizes its window, routes
 * the Back key, and ties RxJava subscriptions to the view's lifetime. The lifecycle runs it in
 * order: onCreate sets a titleless style, onCreateView stores the binding, onViewCreated attaches
 * the key listener, sets up the window and calls onInit, and onDestroyView disposes subscriptions
 * and drops the binding. Every show and dismiss path goes through guarded helpers that use
 * state-loss-tolerant commits and print exceptions instead of throwing them.
 */
package com.bravatro.yuliao.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.yuliao.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment(), DialogInterface.OnKeyListener,
    View.OnClickListener {
    /**
     * Set only between onCreateView and onDestroyView, so mBinding throws a NullPointerException
     * if read outside that window, for example from a callback that arrives after the view is
     * destroyed.
     */
    private var _binding: VB? = null
    protected val mBinding get() = _binding!!

    /**
     * Created on the first addDisposable call, so a dialog that never subscribes allocates
     * nothing. It is disposed in onDestroyView.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding(inflater, container, savedInstanceState)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var dialog1: Dialog? = dialog
        dialog1?.setOnKeyListener(this)
        dialog1?.window?.let {
            onInitWidow(it)
        }
        // Runs last, so subclasses can use mBinding and a fully configured window in onInit.
        onInit()
    }

    abstract fun onInit();


    open fun onInitWidow(window: Window) {
        onSetWidowSize(window)
        onSetRootPadding(window.decorView)
    }

    open fun onSetWidowSize(window: Window) {
        val attrs = window.attributes
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = attrs
    }

    open fun onSetRootPadding(rootView: View) {
        // Horizontal padding is at least dp2px(38), or enough to narrow the content to dp2px(300)
        // if that is larger. For example, with dp2px(38)=114, dp2px(300)=900 and a 1080-pixel
        // screen, (1080-900)/2=90, so 114 is used.
        val margin = Math.max(ScreenUtils.dp2px(38), (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(300)) / 2)
        rootView.setPadding(margin, 0, margin, 0)
    }

    fun show(baseActivity: FragmentActivity, tag: String?) {
        val fragmentManager = baseActivity.supportFragmentManager
        show(fragmentManager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An already added fragment is made visible with a transaction instead of being added
            // a second time.
            if (this.isAdded)
                manager.beginTransaction().show(this).commitAllowingStateLoss()
            else
                super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        // Uses the top activity, with the class's simple name as the tag, and does nothing when
        // that activity is not a valid FragmentActivity.
        val topActivity = ActivityLifecycleUtil.topActivity
        if (ActivityUtils.isValidContext(topActivity) && topActivity is FragmentActivity) {
            show(topActivity, this.javaClass.simpleName)
        }
    }

    open fun hide() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both dismiss entry points go through hide, so a subclass that overrides hide changes every
     * close path.
     */
    override fun dismissAllowingStateLoss() {
        hide()
    }

    override fun dismiss() {
        hide()
    }

    fun <T : View> f(id: Int): T? {
        return view?.findViewById(id)
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Back is consumed, and the dialog closes when onBackPressed returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_DOWN
        ) {
            if (!onBackPressed()) {
                dismissAllowingStateLoss()
            }
            return true
        }
        return false
    }


    open fun onBackPressed(): Boolean = false

    override fun onClick(v: View) {}

    fun addDisposable(d: Disposable) {
        if (mCompositeDisposable == null) mCompositeDisposable = CompositeDisposable()
        mCompositeDisposable?.add(d)
    }

    override fun onDestroyView() {
        // Subscriptions are disposed before the binding is cleared, so their callbacks are stopped
        // before mBinding becomes unusable.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
        _binding = null
        super.onDestroyView()
    }

    fun interface OnClickListener {
        fun onClick(view: View, dialog: BaseBindingDialogFragment<*>)
    }
}
