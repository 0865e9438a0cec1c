/*
 * A tab of KTV song lists (a chart): its id and name. Id "-1" is the local "songs I sang" tab.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

data class KtvTagListBean(val topId: String, val topName: String)
