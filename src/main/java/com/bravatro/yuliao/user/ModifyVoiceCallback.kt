/*
 * Forwards changed voice attachment info to the profile fragment so it redraws its voice state.
 */
package com.bravatro.yuliao.user

import com.bravatro.xchat_android_core.user.bean.UserAttachInfo

/**
 * 语音修改结果回调
 */
class ModifyVoiceCallback(private val fragment: PersonalHomePageFragment):Function1<UserAttachInfo, Unit> {
    override fun invoke(userAttachInfo: UserAttachInfo) {
        fragment.showVoiceState(userAttachInfo)
    }
}
