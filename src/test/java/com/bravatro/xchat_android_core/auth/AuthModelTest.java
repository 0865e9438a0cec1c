/*
 * Login state and its events, kept by AuthModel against the API server's replacement:
 * a sign-in keeps the account and ticket (and their saved copies), posts GetCurrentUidEvent and
 * LoginEvent and leaves the IM signed in (isImLogin, which RecreationSquareFragment reads); logout
 * posts LogoutEvent with its type (what it clears: J11's test, AccountSettingJobsTest); a wrong
 * SMS code shows the server's own message and signs nobody in; auto-login
 * renews the ticket of a valid access token and, for a token the server no longer knows (its code
 * 111), fails with NeedLoginException, on which MainActivity opens the login screen.
 */
package com.bravatro.xchat_android_core.auth;

import static com.bravatro.yuliao.testing.SignedIn.error;
import static com.bravatro.yuliao.testing.SignedIn.await;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.NeedLoginException;
import com.bravatro.yuliao.testing.SignedIn;
import com.netease.nimlib.sdk.LocalIm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AuthModelTest {

    /** What AuthModel posted on the app's EventBus. */
    public static class Events {
        final List<Object> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onLogin(LoginEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void onUid(GetCurrentUidEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void onLogout(LogoutEvent event) {
            posted.add(event);
        }

        long count(Class<?> type) {
            return posted.stream().filter(type::isInstance).count();
        }
    }

    @Test
    public void signInKeepsAccountAndTicketAndAWrongCodeSignsNobodyIn() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        String phone = "13800138601";
        try (SignedIn user = SignedIn.as(phone, "小鱼")) {
            AuthModel auth = AuthModel.get();
            waitFor("login event", () -> events.count(LoginEvent.class) == 1);
            assertTrue("uid event", events.posted.stream().anyMatch(e -> e instanceof GetCurrentUidEvent
                    && ((GetCurrentUidEvent) e).isSuccess()));
            assertEquals(user.uid, auth.getCurrentUid());
            assertTrue(auth.isLogined());
            assertTrue("IM signed in", auth.isImLogin());
            String ticket = auth.getTicket();
            assertFalse("ticket", ticket.isEmpty());
            // Kept for the next start.
            assertEquals(user.uid, DemoCache.readCurrentAccountInfo().getUid());
            assertEquals(ticket, DemoCache.readTicketInfo().getTickets().get(0).getTicket());

            await(auth.logout(2));
            LogoutEvent logout = (LogoutEvent) events.posted.stream().filter(e -> e instanceof LogoutEvent)
                    .findFirst().orElseThrow(() -> new AssertionError("no logout event"));
            assertEquals(2, logout.getEventType());

            // A wrong code: the server's message is what the screen shows; nobody is signed in.
            await(CodeModel.get().sendCode(phone, 1));
            Throwable wrong = error(auth.codeLogin(phone, "000000", null, null));
            assertTrue(String.valueOf(wrong), wrong instanceof BaseException);
            assertEquals("验证码错误或已过期", ErrorTipUtils.getMsg(wrong));
            assertEquals(0, auth.getCurrentUid());
            assertEquals(1, events.count(LoginEvent.class));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void aDroppedImSessionSignsInAgain() throws Exception {
        try (SignedIn user = SignedIn.as("13800138603", "小鱼")) {
            AuthModel auth = AuthModel.get();
            assertTrue(auth.isImLogin());
            Thread.sleep(6000); // the sign-in's retry timer has seen the IM login and stopped
            LocalIm.get().logout(); // the IM session drops
            waitFor("IM dropped", () -> !auth.isImLogin());
            waitFor("IM signed in again", auth::isImLogin);
        }
    }

    @Test
    public void autoLoginRenewsTheTicketAndAStaleTokenAsksForASignIn() throws Exception {
        try (SignedIn user = SignedIn.as("13800138602", "小鱼")) {
            AuthModel auth = AuthModel.get();
            String first = auth.getTicket();
            await(auth.autoLogin());
            String renewed = auth.getTicket();
            assertFalse(renewed.isEmpty());
            assertNotEquals(first, renewed);
            assertEquals(renewed, DemoCache.readTicketInfo().getTickets().get(0).getTicket());
            assertEquals(user.uid, auth.getCurrentUid());

            // The account signed in elsewhere since: the server no longer knows this token (111).
            auth.getCurrentAccountInfo().setAccess_token("stale-token");
            assertTrue(error(auth.autoLogin()) instanceof NeedLoginException);
        }
    }
}
