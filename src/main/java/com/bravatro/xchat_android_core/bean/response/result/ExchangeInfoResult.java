/*
 * Reply of the exchange request: the wallet state after the exchange.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;

public class ExchangeInfoResult extends ServiceResult<ExchangerInfo> {
}
