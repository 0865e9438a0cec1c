/*
 * Non-generic ServiceResult with IncomeListInfo data; BillModel parses income, withdrawal, gem and
 * chat bills into it.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.IncomeListInfo;

import java.io.Serializable;

public class IncomedResult extends ServiceResult<IncomeListInfo> implements Serializable {

}
