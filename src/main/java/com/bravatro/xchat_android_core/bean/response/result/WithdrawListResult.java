/*
 * Reply of the withdraw product list.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import java.util.List;

/**
 * ServiceResult carries the code and message; its data here is the list of WithdrwaListInfo
 * entries offered for withdrawal.
 */
public class WithdrawListResult extends ServiceResult<List<WithdrwaListInfo>> {
}
