/*
 * Wraps a replaceable CustomAttachment; status is only a constructor parameter and is not kept as
 * a property.
 */
package com.bravatro.xchat_android_core.bean

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment

class CpEvent(status: Long, var customAttachment: CustomAttachment) {
}
