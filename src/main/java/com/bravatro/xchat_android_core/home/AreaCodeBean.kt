package com.bravatro.xchat_android_core.home

/**
 * 区号bean
 */
data class AreaCodeBean(val country: String, val phoneCode: String)
