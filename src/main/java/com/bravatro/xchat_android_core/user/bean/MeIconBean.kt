package com.bravatro.xchat_android_core.user.bean

/**
 * Describe: 我的图标
 */
data class MeIconBean(
        var icon: Int,
        var text: String
)
