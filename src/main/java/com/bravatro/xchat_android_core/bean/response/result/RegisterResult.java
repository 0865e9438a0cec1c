/*
 * Reply of the phone registration; only the code and message are read.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;


public class RegisterResult extends ServiceResult<Object> {
}
