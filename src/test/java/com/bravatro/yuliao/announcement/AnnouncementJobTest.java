/*
 * J52 launch announcement: the init data that the app fetches at start carries the announcement,
 * and the main screen shows it once the user is signed in, until its close button is tapped. A
 * class of its own: the init model, a singleton, ties itself to the first application of the
 * process, so its fetch must be the process's first.
 */
package com.bravatro.yuliao.announcement;

import static com.bravatro.yuliao.testing.SignedIn.idle;
import static com.bravatro.yuliao.testing.SignedIn.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.bravatro.apiserver.HomeRoutes;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.yuliao.MainActivity;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.application.XChatApplication;
import com.bravatro.yuliao.testing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementJobTest {

    @Test
    public void launchAnnouncementShowsOnTheMainScreen() throws Exception {
        try (SignedIn me = SignedIn.as("13800138203", "小鱼")) {
            String picture = "http://127.0.0.1:9/notice.png";
            HomeRoutes.setAnnouncement(me.server, picture);
            // The launch screen asks for the init data once it has the net keys.
            XChatApplication.instance().requestInit();
            waitFor("the init data", () -> picture.equals(InitialModel.get().getCacheInitInfo().getAnnouncementPopUrl()));

            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            MainActivity.start(from);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            AnnouncementDialogFragment[] shown = new AnnouncementDialogFragment[1];
            waitFor("the announcement", () -> {
                shown[0] = (AnnouncementDialogFragment) main.getSupportFragmentManager().findFragmentByTag("AnnouncementDialogFragment");
                return shown[0] != null && shown[0].getDialog() != null && shown[0].getDialog().isShowing();
            });
            shown[0].getDialog().findViewById(R.id.iv_close).performClick();
            idle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("AnnouncementDialogFragment"));
        }
    }
}
