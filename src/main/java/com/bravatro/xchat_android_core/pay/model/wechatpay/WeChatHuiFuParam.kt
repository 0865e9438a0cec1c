/*
 * Groups immutable order and mini-program fields; implements Serializable, so instances support
 * Java object serialization.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay

import java.io.Serializable

data class WeChatHuiFuParam(val orderId:String, val appId:String, val appKey:String, val userName:String, val pathUrl:String, val miniProgramType:Int) :
    Serializable
