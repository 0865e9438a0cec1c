/*
 * Shows a side drawer of seven shortcut entries, each with an icon and a label, and reports the
 * tapped entry to the caller. onCreate binds the drawer content, then fills text views tv1 to tv7
 * in list order from getMeIconList. setData wires each view so that a tap closes the drawer and
 * only then hands that entry to callback. The drawer's width is the screen width minus 140dp.
 */
package com.bravatro.yuliao.home.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.bravatro.xchat_android_core.user.bean.MeIconBean
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.DialogNewMeCommonFunctionBinding

/**
 * callback receives the chosen MeIconBean once the drawer has finished closing.
 */
class NewMeCommonFunctionDialog (context: Context,val callback: (MeIconBean) -> Unit) : DrawerPopupView(context) {

    private lateinit var mBinding: DialogNewMeCommonFunctionBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_me_common_function
    }

    /**
     * Max width and popup width use the same formula, which fixes the drawer's width; on a 1080px
     * screen at density 3 it is 1080 - 420 = 660px.
     */
    override fun getMaxWidth(): Int {
        return  XPopupUtils.getScreenWidth(context)-SizeUtils.dp2px(140f)
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)-SizeUtils.dp2px(140f)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogNewMeCommonFunctionBinding.bind(drawerContentContainer.getChildAt(0))
        // Indices 0 to 6 must match the seven entries getMeIconList adds; adding a text view needs
        // a matching entry, or the index lookup throws.
        setData(mBinding.tv1,getMeIconList()[0])
        setData(mBinding.tv2,getMeIconList()[1])
        setData(mBinding.tv3,getMeIconList()[2])
        setData(mBinding.tv4,getMeIconList()[3])
        setData(mBinding.tv5,getMeIconList()[4])
        setData(mBinding.tv6,getMeIconList()[5])
        setData(mBinding.tv7,getMeIconList()[6])
    }




    private fun setData(textView: AppCompatTextView,bean: MeIconBean){
        textView.text = bean.text
        // The icon goes on the start side, so it moves to the right in right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(bean.icon,0,0,0)
        textView.setOnClickListener {
            // dismissWith runs the callback only after the dismiss completes, so anything the
            // caller opens appears after the drawer is gone.
            dismissWith { callback.invoke(bean) }
        }
    }


    /**
     * Builds a new list on every call; the order of the adds decides which text view shows which
     * entry.
     */
    private fun getMeIconList():MutableList<MeIconBean>{
        val list = mutableListOf<MeIconBean>()
        list.add(MeIconBean(R.mipmap.ic_me_decoration,StringUtils.getString(R.string.me_design_shop)))
        list.add(MeIconBean(R.mipmap.ic_me_guild,StringUtils.getString(R.string.me_guild)))
        list.add(MeIconBean(R.mipmap.ic_me_card,StringUtils.getString(R.string.me_card)))
        list.add(MeIconBean(R.mipmap.ic_me_net,StringUtils.getString(R.string.me_net)))
        list.add(MeIconBean(R.mipmap.ic_me_child,StringUtils.getString(R.string.me_child)))
        list.add(MeIconBean(R.mipmap.ic_me_help,StringUtils.getString(R.string.me_help)))
        list.add(MeIconBean(R.mipmap.ic_me_set,StringUtils.getString(R.string.me_set)))
        return list
    }

}
