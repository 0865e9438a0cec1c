/*
 * Reply of the ticket request: the ticket the API calls carry.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;

public class TicketResult extends ServiceResult<TicketInfo> {
}
