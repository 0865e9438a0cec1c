/*
 * J30 auto greeting: the greeting screen, opened as the message tab opens it, saves the typed
 * greeting to the API server's replacement and then shows what the server holds. The on/off switch
 * only explains itself while nothing is saved, and switches the saved greeting on at the server.
 */
package com.bravatro.yuliao.ui.msg;

import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravatro.apiserver.MessageRoutes;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AutoGreetingJobTest {

    @Test
    public void savesTypedGreetingToTheServer() throws Exception {
        try (SignedIn me = SignedIn.as("13800138301", "招呼")) {
            Application app = RuntimeEnvironment.getApplication();
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            AutoGreetingActivity.Companion.start(host);
            Intent intent = shadowOf(host).getNextStartedActivity();
            AutoGreetingActivity screen = Robolectric.buildActivity(AutoGreetingActivity.class, intent).setup().get();
            SignedIn.idle();

            ((EditText) screen.findViewById(R.id.et_greeting_text)).setText("你好，欢迎来到直播间");
            screen.findViewById(R.id.tv_save).performClick();

            MessageRoutes.State state = MessageRoutes.of(me.server);
            waitFor("greeting saved", () -> state.greeting(me.uid) != null);
            Map<String, Object> greeting = state.greeting(me.uid);
            assertEquals("你好，欢迎来到直播间", greeting.get("text"));
            // After saving, the screen reloads the server's copy: under review.
            waitFor("review badge", () -> "审核中".contentEquals(((TextView) screen.findViewById(R.id.tv_examine_status)).getText()));
        }
    }

    /** J30 switch: with nothing saved it only shows its explanation; after a save it turns the greeting on. */
    @Test
    public void switchNeedsASavedGreeting() throws Exception {
        try (SignedIn me = SignedIn.as("13800138311", "开关")) {
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            AutoGreetingActivity.Companion.start(host);
            AutoGreetingActivity screen = Robolectric.buildActivity(AutoGreetingActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            MessageRoutes.State state = MessageRoutes.of(me.server);
            android.view.View toggle = screen.findViewById(R.id.iv_auto_greeting_status);
            // The first load finds no greeting and hides the review badge.
            waitFor("empty greeting", () -> screen.findViewById(R.id.tv_examine_status).getVisibility() == android.view.View.GONE);

            toggle.performClick();
            SignedIn.idle();
            org.junit.Assert.assertTrue("explanation shown", shows(screen.getWindow().getDecorView(), "CommonNoTitleDialog"));
            assertEquals(null, state.greeting(me.uid));
            org.junit.Assert.assertFalse(toggle.isSelected());

            ((EditText) screen.findViewById(R.id.et_greeting_text)).setText("晚上好");
            screen.findViewById(R.id.tv_save).performClick();
            waitFor("greeting saved", () -> state.greeting(me.uid) != null);
            waitFor("reloaded", () -> "审核中".contentEquals(((TextView) screen.findViewById(R.id.tv_examine_status)).getText()));
            toggle.performClick();
            waitFor("switched on", () -> Integer.valueOf(1).equals(state.greeting(me.uid).get("state")));
            waitFor("switch shows on", toggle::isSelected);
        }
    }

    /** Whether a view of that class (a popup the dialog manager added) is in the window. */
    private static boolean shows(android.view.View view, String className) {
        if (view.getClass().getSimpleName().equals(className)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), className)) return true;
            }
        }
        return false;
    }
}
