/*
 * Non-generic ServiceResult subclass, so charge bill JSON can be parsed into ExpendListInfo data
 * by class alone.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.ExpendListInfo;

import java.io.Serializable;

public class ChargeResult extends ServiceResult<ExpendListInfo> implements Serializable {

}
