/*
 * Non-generic ServiceResult binding data to ExpendListInfo, so expense bill JSON can be parsed by
 * class alone.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;

import java.io.Serializable;

public class ExpendResult extends ServiceResult<ExpendListInfo> implements Serializable {

}
