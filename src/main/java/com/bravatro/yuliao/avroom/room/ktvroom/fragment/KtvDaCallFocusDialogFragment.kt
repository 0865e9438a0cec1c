/*
 * Shows a dialog asking the user to follow a song's singer. show creates the fragment, stores the
 * KtvSongBean and shows it allowing state loss. onViewCreated fills in the nick and avatar from
 * that bean, then fetches the user info to add headwear, and wires up the close and follow
 * buttons. Following logs a click point, adds attention from the current uid to the singer's uid,
 * then toasts and dismisses on success.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.DialogKtvDaCallFocusBinding
import com.bravatro.yuliao.utils.UploadPointUtils

import kotlin.jvm.JvmStatic

/**
 * 关注演唱者弹框
 */
@ActLayoutRes(R.layout.dialog_ktv_da_call_focus)
class KtvDaCallFocusDialogFragment : BaseDialogFragment<DialogKtvDaCallFocusBinding>() {
    /**
     * Set only by show and never written to arguments or saved state, so a fragment the system
     * recreates has this as null.
     */
    private var mSongInfo: KtvSongBean? = null
    
    companion object{
        @JvmStatic
        val TAG: String = "KtvDaCallFocusDialogFragment"
        
        @JvmStatic
        fun show(fragmentManager: FragmentManager, songInfo: KtvSongBean?):KtvDaCallFocusDialogFragment{
            // Assigned before showAllowingStateLoss, so the bean is already there when
            // onViewCreated reads it.
            val fragment = KtvDaCallFocusDialogFragment().apply {
                mSongInfo = songInfo
            }
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }
    
    override fun initiate() {
        super.initiate()
        // 点击外部不取消弹窗
        setCancelable(false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.mTvName.text = this.mSongInfo?.nick
        mBinding.mAvatarView.setAvatar(this.mSongInfo?.avatar)
        // A missing bean or uid falls back to 0. This request only adds headwear on top of the
        // avatar already set from the bean.
        UserModel.get().getUserInfo(this.mSongInfo?.uid ?: 0,true).subscribe({
            mBinding.mAvatarView.setHeadWear(it.userHeadwear)
        }, {
        }).let { mCompositeDisposable.add(it) }
        setOnListener()
    }
    
    private fun setOnListener(){
        mBinding.mIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    
        mBinding.mTvFocus.setOnClickListener{
            UploadPointUtils.uploadClick("g_room", "ktv_room", "support_attention")
            val addAttention = AttentionModel.get().addAttention(
                AuthModel.get().currentUid, this.mSongInfo?.uid ?: 0)
            // The dialog closes only after the follow succeeds, and the subscription is kept in
            // mCompositeDisposable.
            addAttention.subscribe({
                SingleToastUtil.showToast("关注成功")
                dismissAllowingStateLoss()
            }, {
            }).let { mCompositeDisposable.add(it) }
            
        }
    }
    
    /**
     * The width is fixed at 308dp, converted to pixels for the current screen, and the height
     * wraps the content.
     */
    override fun getWidth(): Int = ScreenUtils.dp2px(308)
    
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
