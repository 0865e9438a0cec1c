/*
 * Shared save-result handler: a null error shows a success toast, otherwise the error's message.
 */
package com.bravatro.yuliao.songorder.fragment

import com.tordarel.toast.SingleToastUtil

val SaveResultCallback: (String?, Throwable?) -> Unit = { _, t ->
    if (t == null) {
        SingleToastUtil.showToast("保存成功")
    } else {
        SingleToastUtil.showToast(t.message)
    }
}
