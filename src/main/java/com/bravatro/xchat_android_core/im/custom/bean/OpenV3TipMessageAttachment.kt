/*
 * The v3 tip shown as a private chat message (72/727); it reads the same msg and rangeAmount as
 * OpenV3TipAttachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean

class OpenV3TipMessageAttachment : OpenV3TipAttachment(727)
