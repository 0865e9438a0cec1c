/*
 * Shows a bottom sheet with the headline rule image and a back button that closes it. When the
 * view is created it requests the rule from FmHeadlinesModel and loads the returned ruleUrl into
 * the binding's image. The request's disposable is kept in a CompositeDisposable that
 * onDestroyView disposes, so a late response is dropped. onCreateDialog and getTheme make the
 * sheet full width, sized to its content, pinned to the bottom and cancelable by an outside tap.
 * Callers open it through the companion show method.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.xchat_android_core.headlines.model.FmHeadlinesModel
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesHelpBinding
import io.reactivex.disposables.CompositeDisposable

class FmHeadlinesHelpDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the rule request's subscription so onDestroyView can cancel it.
     */
    private var mCompositeDisposable = CompositeDisposable()
    private lateinit var mBinding: FragmentFmHeadlinesHelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fm_headlines_help, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRule()
        mBinding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    private fun getRule() {
        FmHeadlinesModel.getHeadlinesRule()
            .doOnSubscribe {
                mCompositeDisposable.add(it)
            }.subscribe({
                ImageLoadUtils.loadImage(context, it.ruleUrl, mBinding.image)
            }, {

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check stops a second call from disposing the container again.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        // The window is full width, sized to its content and placed at the bottom. If the dialog
        // has no window, the default layout is kept.
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            window.setAttributes(attributes)
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    companion object {

        @JvmStatic
        fun show(fragmentManager: FragmentManager): FmHeadlinesHelpDialogFragment {
            val fmHeadlinesHelpDialogFragment = FmHeadlinesHelpDialogFragment()
            fmHeadlinesHelpDialogFragment.show(fragmentManager, "FmHeadlinesDialogFragment")
            return fmHeadlinesHelpDialogFragment
        }
    }


}
