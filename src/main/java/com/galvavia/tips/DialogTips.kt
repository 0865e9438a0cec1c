/*
 * Builds two custom dialogs from inflated bindings and shows them through the host's
 * dialogManager. One shows an image loaded from a string source and hands the view's current
 * drawable back as a Bitmap. The other asks the user to confirm an invite showing a nickname and
 * avatar. Each button dismisses the dialog before running the caller's callback. If dialogManager
 * is null, nothing is shown.
 */
package com.galvavia.tips

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseFragment
import com.bravatro.yuliao.databinding.DialogBlindWxPicBinding
import com.bravatro.yuliao.databinding.DialogInviteBindBlindPlayerBinding

object DialogTips {

    fun showWxCode(fragment: BaseFragment,root: ViewGroup,code:String,block:(bit:Bitmap)->Unit){
        // root is passed with attachToRoot false, so it only supplies layout parameters;
        // showCustomViewDialog2 displays the view.
        val binding = DialogBlindWxPicBinding.inflate(LayoutInflater.from(fragment.context),root,false)
        ImageLoadUtils.loadImage(fragment.context,code,binding.ivWx)
        binding.tvSave.setOnClickListener {
            fragment.dialogManager?.dismissDialog()
            // The bitmap comes from whatever drawable the image view holds at click time.
            block(binding.ivWx.drawable.toBitmap())
        }
        fragment.dialogManager?.showCustomViewDialog2(binding.root)
    }


    fun showInviteBindBlindPlayer(activity: BaseActivity,root: ViewGroup,nick:String,avatar:String,block:()->Unit){
        val binding: DialogInviteBindBlindPlayerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_invite_bind_blind_player,
            root,
            false
        )
        ImageLoadUtils.loadAvatar(activity, avatar, binding.iv, true)
        binding.tvNick.text = nick
        binding.tvCancel.setOnClickListener {
            activity.dialogManager?.dismissDialog()
        }
        binding.tvOk.setOnClickListener {
            activity.dialogManager?.dismissDialog()
            block.invoke()
        }
        activity.dialogManager?.showCustomViewDialog2(binding.root)
    }
}
