/*
 * Home PK attachment that picks a payload model by the type field: 1 fills mHomePkMsgStart, 2
 * fills mHomePkMsgEnd, and 3 or 4 fill mHomePkMsgGiftMsg. Only the matching field is written, so
 * the others keep whatever they held.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.bean.HomePkMsgEnd
import com.bravatro.xchat_android_core.bean.HomePkMsgGiftMsg
import com.bravatro.xchat_android_core.bean.HomePkMsgStart

/**
 * Open, with a default second code that subclasses can replace.
 */
open class HomePkMsgAttachment(second: Int = 537) : CustomAttachment(
    51,
    second
) {

    /**
     * 1 开始 2 结束 3、4 礼物消息
     */
    var type:Int = 0
    var mHomePkMsgStart:HomePkMsgStart? = null
    var mHomePkMsgEnd:HomePkMsgEnd? = null
    var mHomePkMsgGiftMsg: HomePkMsgGiftMsg? =null



    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        // getIntValue yields 0 for a missing type, which matches no branch, so nothing is parsed.
        type = data.getIntValue("type")
        when(type){
            1 -> {
                mHomePkMsgStart = JsonUtil.fromJson(data.toJSONString(), HomePkMsgStart::class.java)
            }
            2 -> {
                mHomePkMsgEnd = JsonUtil.fromJson(data.toJSONString(), HomePkMsgEnd::class.java)
            }
            3,4 -> {
                mHomePkMsgGiftMsg = JsonUtil.fromJson(data.toJSONString(), HomePkMsgGiftMsg::class.java)
            }
        }
    }

}
