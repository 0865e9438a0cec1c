/*
 * J32 notification taps: tapping an offline push of a private message goes through the push
 * handler to the IM notification entrance (NimMiddleActivity), which opens the chat with the
 * sender and closes itself.
 */
package com.bravatro.yuliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bravatro.yuliao.reciever.XChatMixPushMessageHandler;
import com.bravatro.yuliao.testing.SignedIn;
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The session opened by SignedIn.as is an AutoCloseable, so the try-with-resources closes it even
 * when an assertion inside fails.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {

    @Test
    public void pushTapOpensTheSendersChat() throws Exception {
        try (SignedIn me = SignedIn.as("13800138801", "通知")) {
            long peer = me.server.addUser("13800138802", "来信", 2, "2000-01-01");
            // A bare Activity stands in as the screen the push handler starts from, so its shadow
            // records the Intent the handler starts.
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            Map<String, String> payload = new HashMap<>();
            // The peer's id goes into the payload as a string, the same form in which the chat's
            // "account" extra is compared later.
            payload.put(XChatMixPushMessageHandler.PAYLOAD_SESSION_ID, String.valueOf(peer));
            payload.put(XChatMixPushMessageHandler.PAYLOAD_SESSION_TYPE, "0");
            // onNotificationClicked must report the tap as handled, or the test stops here.
            assertTrue(new XChatMixPushMessageHandler().onNotificationClicked(host, payload));

            Intent tap = shadowOf(host).getNextStartedActivity();
            assertEquals(NimMiddleActivity.class.getName(), tap.getComponent().getClassName());
            // Building NimMiddleActivity from the recorded Intent hands it the payload exactly as
            // the tap delivered it.
            NimMiddleActivity middle = Robolectric.buildActivity(NimMiddleActivity.class, tap).setup().get();
            // The pending main-thread work is run before the middle screen's started activity is
            // read.
            SignedIn.idle();

            Intent chat = shadowOf(middle).getNextStartedActivity();
            assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(String.valueOf(peer), chat.getStringExtra("account"));
            // isFinishing is true once the middle screen has called finish after starting the
            // chat.
            assertTrue(middle.isFinishing());
        }
    }
}
