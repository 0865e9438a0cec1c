/** Stand-in for the customer-service SDK's EventService: evaluation and closing of a service session (no session exists here). */
package com.qiyukf.unicorn.api.event;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;

public class EventService {

    public static void openEvaluation(Context context, String sessionId, RequestCallbackWrapper callback) {
    }

    public static void closeSession(String sessionId, String tip) {
    }
}
