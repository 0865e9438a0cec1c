package com.bravatro.yuliao.push;

import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

/**
 * Function:华为推送
 */
public class HwPushMessageReceiver extends HWPushMessageService {
}
