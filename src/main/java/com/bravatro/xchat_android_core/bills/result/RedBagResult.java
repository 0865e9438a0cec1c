/*
 * Non-generic ServiceResult with RedBagListInfo data, used directly as the Retrofit return type
 * for red packet bills.
 */
package com.bravatro.xchat_android_core.bills.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bills.bean.RedBagListInfo;

import java.io.Serializable;

public class RedBagResult extends ServiceResult<RedBagListInfo> implements Serializable {
}
