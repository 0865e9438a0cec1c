/*
 * The new-user tasks shown in the floating task window, with the time the task period began
 * (createTime, 0 until loaded): each task has a name, its state (shown, finished, reward to take,
 * selected in the window), where tapping it leads (routerType/routerValue), the reward pack with
 * its prizes and, for a group, its child tasks; Serializable.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

class PersonalWorkResult(
    var tasks: List<TasksBean> = emptyList(),
    var createTime: Long = 0
) : Serializable {

    class TasksBean(
        var id: Long = 0,
        var name: String = "",
        var isShow: Boolean = false,
        var isFinish: Boolean = false,
        var isGet: Boolean = false,
        var isSelect: Boolean = false,
        var routerType: String? = null,
        var routerValue: Int = 0,
        var giftPack: GiftPackBean = GiftPackBean(),
        var children: List<TasksBean>? = null
    ) : Serializable {

        class GiftPackBean(
            var prizes: List<PrizesBean> = emptyList()
        ) : Serializable {

            class PrizesBean(
                var prizeName: String? = null,
                var prizeImgUrl: String? = null
            ) : Serializable
        }
    }
}
