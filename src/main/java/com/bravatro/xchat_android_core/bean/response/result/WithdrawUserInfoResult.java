/*
 * Reply of the user's withdraw info.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;

public class WithdrawUserInfoResult extends ServiceResult<WithdrawInfo> {
}
