/*
 * A Serializable tag with an id, a name and the optional strings icon and playPict.
 */
package com.bravatro.xchat_android_core.home.bean

import java.io.Serializable

class PlayMateTag(val id :Int,val name:String?,val icon:String?,val playPict:String?) : Serializable
