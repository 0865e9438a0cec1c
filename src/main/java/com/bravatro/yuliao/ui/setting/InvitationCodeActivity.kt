/*
 * A screen for filling in an invitation code afterwards, backed by a plain BaseViewModel. init
 * only sets the title bar, and onClick passes taps to the base handler without handling any view
 * of its own.
 */
package com.bravatro.yuliao.ui.setting

import android.view.View
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.databinding.ActivityInvitationCodeBinding

/**
 * @Describe 补填邀请码
 * */
@ActLayoutRes(R.layout.activity_invitation_code)
class InvitationCodeActivity : BaseVmActivity<ActivityInvitationCodeBinding, BaseViewModel>() {

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun init() {
        initNewTitleBar("补填邀请码",true,false)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){

        }
    }

}
