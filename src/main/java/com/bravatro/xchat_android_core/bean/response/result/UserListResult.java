/*
 * Reply of a user list request (users by ids).
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import java.util.List;

public class UserListResult extends ServiceResult<List<UserInfo>> {
}
