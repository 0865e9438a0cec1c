/*
 * Base of the models behind MVP presenters: the request helpers of BaseModel (unwrapping a
 * ServiceResult, mapping network failures to readable errors, io and main-thread schedulers).
 */
package com.bravatro.xchat_android_core.manager;

import com.bravatro.xchat_android_core.base.BaseModel;

public abstract class BaseMvpModel extends BaseModel {
}
